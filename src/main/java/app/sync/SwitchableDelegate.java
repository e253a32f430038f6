/*
 * Bundles many unrelated callbacks in one class. Two final fields drive it: `kind` picks the
 * behaviour and `target` is the object that behaviour works on. Each method casts `target` to the
 * type it needs, so calling a method on an instance built for another kind ends in a
 * ClassCastException. The largest path is `parseData`, which turns Java maps, lists, scalars,
 * dates, geo points, blobs and document references into Firestore protobuf values. As it recurses,
 * it records field paths and transforms in a shared accumulator carried by `FieldParseContext`.
 * The other methods drive RecyclerView item animations, realtime-database listens over a
 * connection, HTTP callbacks, window-inset handling and ContentInfo access.
 */
package app.sync;

import E1.S_2;
import E1.X_2;

import I4.d0_2;

import K4.e2_2;
import K4.f2_2;
import K4.j2_2;
import K4.l1;

import N.A0_2;
import N.V_2;
import N.o0_2;
import N.p0_2;
import N.q0_2;
import N.r0_2;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzcbl;
import com.google.android.gms.internal.ads.zzfyz;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.B0_2;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.fragemtn.HomeFragment;
import com.welbevan.afsdk.fragemtn.MakeFriendsFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import l.a0_2;
import l.a1_2;
import l.k1_2;

import p4.j0_2;
import p4.l0_2;

import s0.f0_2;

/**
 * Implements all the listed interfaces at once. Only `createFetcher`, `onFailure`, `onResponse`
 * and `toString` switch on `kind`; every other method ignores it and just casts `target`.
 */
public class SwitchableDelegate implements util.TreeVisitor, F_2, C2.a_2, zzamk, G5.h_2, zzfyz, l1, N.e_2, b1.q_2, b1.a_2, b1.A_2, com.google.android.gms.common.api.internal.s_2, com.google.gson.internal.ObjectConstructor, F4.a_2, z4.h_2, N.v_2, a1_2, k1.j_2, a0_2, f0_2, app.chat.data.ContactsCallback {
    /** Selects which of the bundled behaviours this instance provides. */
    public final int kind;
    /** The object the selected behaviour works on. */
    public final Object target;

    /**
     * No-op: page changes, scroll offsets and scroll-state changes are accepted and dropped.
     */
    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void onPageScrolledOffset(int position, float offset) {
    }

    @Override
    public void onScrollStateChange(int state) {
    }

    /**
     * Builds an empty EnumSet for the element type named by `target`. For example, a target of
     * `EnumSet<Color>` returns `EnumSet.noneOf(Color.class)`.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        // A raw EnumSet type carries no type argument, so there is no element class to pass to
        // `noneOf`.
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A wildcard or type-variable argument is not a Class, so it falls through to the same
        // exception.
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    /**
     * Only logs at error level; no fragment or list state is touched when there is no result.
     */
    @Override
    public void onNoResult() {
        Log.e("onAnimationStart", "onAnimationStart:无数据");
    }

    /**
     * Uses kind 7, with the shared static instance `j2_2.b` as target.
     */
    public SwitchableDelegate() {
        this.kind = 7;
        j2_2 instance = j2_2.b;
        this.target = instance;
    }

    /**
     * Nothing checks that `target` fits `kind`. A mismatch only surfaces later, as a
     * ClassCastException in whichever method casts it.
     */
    public SwitchableDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Truncates the nanoseconds to whole microseconds before building the value. */
    public static l0_2 parseTimestamp(g3.s_2 timestamp) {
        // Integer division drops the sub-microsecond digits. For example, 123456789 / 1000 =
        // 123456, and 123456 * 1000 = 123456000.
        int truncatedNanos = timestamp.b / 1000 * 1000;
        com.google.protobuf.D_2 valueBuilder = l0_2.T();
        com.google.protobuf.D_2 timestampBuilder = B0_2.B();
        // `e()` is called on a builder before each direct static write into its message `b`, a
        // sequence kept throughout this class.
        timestampBuilder.e();
        B0_2.w((B0_2) timestampBuilder.b, timestamp.a);
        timestampBuilder.e();
        B0_2.x((B0_2) timestampBuilder.b, truncatedNanos);
        valueBuilder.e();
        l0_2.w((l0_2) valueBuilder.b, (B0_2) timestampBuilder.b());
        return (l0_2) valueBuilder.b();
    }

    /**
     * Visibility 8 is View.GONE and is applied only while the view has a parent. `a(0)` on the
     * target runs either way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((T2.h_2) this.target).a(0);
    }

    /**
     * Recursively converts one Java value into an `l0_2` value. It returns null for sentinel
     * values that are recorded as a delete path or a transform rather than stored. A null path in
     * the context means the value sits inside an array.
     */
    public l0_2 parseData(Object input, FieldParseContext context) {
        boolean hasFieldPath;
        boolean isMap = input instanceof Map;
        // `context.d` holds the current field path and `context.c` the accumulator. The
        // accumulator's `c` set collects field paths, its `d` list collects transforms, and its
        // `b` is a data-source code.
        T3.k_2 path = (T3.k_2) context.d;
        E.d_2 accumulator = (E.d_2) context.c;
        if (isMap) {
            Map map = (Map) input;
            // An empty map still becomes an empty map value. Its path is recorded unless it is
            // null or empty, so the root itself is never added.
            if (map.isEmpty()) {
                if (path != null && !path.isEmpty()) {
                    ((HashSet) accumulator.c).add(path);
                }
                j0_2 valueBuilder = l0_2.T();
                valueBuilder.h(p4.B_2.x());
                return (l0_2) valueBuilder.b();
            }
            p4.z_2 mapBuilder = p4.B_2.C();
            // Each entry gets a child path (it stays null inside arrays) and a fresh context with
            // the array flag off. Children that convert to null are left out of the map.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw context.Q(String.format("Non-String Map key (%s) is not allowed", entry.getValue()));
                }
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                T3.k_2 childPath = path == null ? null : (T3.k_2) path.c(key);
                FieldParseContext childContext = new FieldParseContext(accumulator, childPath, false, 4);
                if (key.isEmpty()) {
                    throw childContext.Q("Document fields must not be empty");
                }
                // Keys shaped like "__x__" are refused only when `context.S()` is true. Empty keys
                // are refused always.
                if (childContext.S() && key.startsWith("__") && key.endsWith("__")) {
                    throw childContext.Q("Document fields cannot begin and end with \"__\"");
                }
                l0_2 parsedValue = parseData(value, childContext);
                if (parsedValue != null) {
                    mapBuilder.f(key, parsedValue);
                }
            }
            j0_2 valueBuilder = l0_2.T();
            valueBuilder.g(mapBuilder);
            return (l0_2) valueBuilder.b();
        }
        // Sentinel field values are only valid in contexts where `S()` holds, and never inside
        // arrays, where the path is null.
        if (input instanceof O3.m_2) {
            O3.m_2 fieldValue = (O3.m_2) input;
            if (!context.S()) {
                throw context.Q(fieldValue.a().concat("() can only be used with set() and update()"));
            }
            if (path == null) {
                throw context.Q(fieldValue.a().concat("() is not currently supported inside arrays"));
            }
            // Delete is accepted only under data-source code 2, where its path joins the collected
            // set and null is returned. Code 3 means a nested delete and throws after asserting
            // the path is non-empty. Every other code throws.
            if (fieldValue instanceof O3.k_2) {
                int dataSource = accumulator.b;
                if (dataSource != 2) {
                    if (dataSource != 3) {
                        throw context.Q("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                    }
                    if (path.a.size() <= 0) {
                        hasFieldPath = false;
                    } else {
                        hasFieldPath = true;
                    }
                    k2.e_2.g(hasFieldPath, "FieldValue.delete() at the top level should have already been handled.");
                    throw context.Q("FieldValue.delete() can only appear at the top level of your update data");
                }
                ((HashSet) accumulator.c).add(path);
            } else {
                // This sentinel records a transform `U3.g` for the path with `U3.n_2.a` and
                // returns null, so the field is kept out of the map.
                if (fieldValue instanceof O3.l_2) {
                    U3.n_2 transform = U3.n_2.a;
                    ((ArrayList) accumulator.d).add(new U3.g(path, transform));
                    return null;
                }
                B0.t_2 unused = X3.p_2.a;
                k2.e_2.c("Unknown FieldValue type: %s", fieldValue == null ? "null" : fieldValue.getClass().getName());
                throw null;
            }
            return null;
        } else {
            // Every plain value, including null and lists, records its own path before it is
            // converted.
            if (path != null) {
                ((HashSet) accumulator.c).add(path);
            }
            if (input instanceof List) {
                // A list is allowed when it is not already inside an array, or when the data
                // source is 5. Its elements are parsed with a null path and the array flag set, so
                // a list nested in them hits "Nested arrays are not supported" unless the source
                // is 5.
                if (!context.b || accumulator.b == 5) {
                    List list = (List) input;
                    com.google.protobuf.D_2 arrayBuilder = p4.b_2.C();
                    for (Object element : list) {
                        l0_2 parsedElement = parseData(element, new FieldParseContext(accumulator, null, true, 4));
                        // A null element result is stored as an explicit null value, so element
                        // positions stay aligned.
                        if (parsedElement == null) {
                            j0_2 nullBuilder = l0_2.T();
                            nullBuilder.e();
                            l0_2.D((l0_2) nullBuilder.b);
                            parsedElement = (l0_2) nullBuilder.b();
                        }
                        arrayBuilder.e();
                        p4.b_2.w((p4.b_2) arrayBuilder.b, parsedElement);
                    }
                    j0_2 valueBuilder = l0_2.T();
                    valueBuilder.e();
                    l0_2 arrayValue = (l0_2) valueBuilder.b;
                    l0_2.B((p4.b_2) arrayBuilder.b(), arrayValue);
                    return (l0_2) valueBuilder.b();
                }
                throw context.Q("Nested arrays are not supported");
            }
            if (input == null) {
                j0_2 valueBuilder = l0_2.T();
                valueBuilder.e();
                l0_2.D((l0_2) valueBuilder.b);
                return (l0_2) valueBuilder.b();
            }
            // Integer is widened to long and stored like a Long. For example, 42 becomes the
            // integer value 42.
            if (input instanceof Integer) {
                j0_2 valueBuilder = l0_2.T();
                long intValue = ((Integer) input).intValue();
                valueBuilder.e();
                l0_2.F((l0_2) valueBuilder.b, intValue);
                return (l0_2) valueBuilder.b();
            }
            if (input instanceof Long) {
                j0_2 valueBuilder = l0_2.T();
                long longValue = ((Long) input).longValue();
                valueBuilder.e();
                l0_2.F((l0_2) valueBuilder.b, longValue);
                return (l0_2) valueBuilder.b();
            }
            // Float is widened to double before storing, so 0.1f is stored as 0.10000000149011612.
            if (input instanceof Float) {
                j0_2 valueBuilder = l0_2.T();
                valueBuilder.f(((Float) input).doubleValue());
                return (l0_2) valueBuilder.b();
            }
            if (input instanceof Double) {
                j0_2 valueBuilder = l0_2.T();
                valueBuilder.f(((Double) input).doubleValue());
                return (l0_2) valueBuilder.b();
            }
            if (input instanceof Boolean) {
                j0_2 valueBuilder = l0_2.T();
                boolean booleanValue = ((Boolean) input).booleanValue();
                valueBuilder.e();
                l0_2.E((l0_2) valueBuilder.b, booleanValue);
                return (l0_2) valueBuilder.b();
            }
            if (input instanceof String) {
                j0_2 valueBuilder = l0_2.T();
                String stringValue = (String) input;
                valueBuilder.e();
                l0_2.x(stringValue, (l0_2) valueBuilder.b);
                return (l0_2) valueBuilder.b();
            }
            // A Date is wrapped first, so it gets the same microsecond truncation as a timestamp.
            if (input instanceof Date) {
                return parseTimestamp(new g3.s_2((Date) input));
            }
            if (input instanceof g3.s_2) {
                return parseTimestamp((g3.s_2) input);
            }
            if (input instanceof O3.r_2) {
                O3.r_2 geoPoint = (O3.r_2) input;
                j0_2 valueBuilder = l0_2.T();
                com.google.protobuf.D_2 latLngBuilder = v4.b_2.B();
                double latitude = geoPoint.a;
                latLngBuilder.e();
                v4.b_2.w((v4.b_2) latLngBuilder.b, latitude);
                double longitude = geoPoint.b;
                latLngBuilder.e();
                v4.b_2.x((v4.b_2) latLngBuilder.b, longitude);
                v4.b_2 latLng = (v4.b_2) latLngBuilder.b();
                valueBuilder.e();
                l0_2.A((l0_2) valueBuilder.b, latLng);
                return (l0_2) valueBuilder.b();
            }
            if (input instanceof O3.a_2) {
                j0_2 valueBuilder = l0_2.T();
                O3.a_2 blob = (O3.a_2) input;
                valueBuilder.e();
                l0_2.y((l0_2) valueBuilder.b, blob.a);
                return (l0_2) valueBuilder.b();
            }
            // Java arrays get a specific hint to use a List. Any other unmatched class is reported
            // by its name.
            if (!(input instanceof O3.f_2)) {
                if (input.getClass().isArray()) {
                    throw context.Q("Arrays are not supported; use a List instead");
                }
                B0.t_2 unused = X3.p_2.a;
                throw context.Q("Unsupported type: " + input.getClass().getName());
            }
            O3.f_2 reference = (O3.f_2) input;
            // This branch needs an instance whose `target` is the database id. A reference with no
            // `FirebaseFirestore` skips the same-database check.
            T3.f_2 databaseId = (T3.f_2) this.target;
            FirebaseFirestore firestore = reference.b;
            if (firestore != null) {
                T3.f_2 referenceDatabaseId = firestore.b;
                if (!referenceDatabaseId.equals(databaseId)) {
                    throw context.Q("Document reference is for database " + referenceDatabaseId.a + "/" + referenceDatabaseId.b + " but should be for database " + databaseId.a + "/" + databaseId.b);
                }
            }
            j0_2 valueBuilder = l0_2.T();
            String projectId = databaseId.a;
            String documentPath = reference.a.a.e();
            // For example, project "p", database "d" and document path "users/u1" give
            // "projects/p/databases/d/documents/users/u1".
            String resourceName = V0.a_2.l("projects/", projectId, "/databases/").append(databaseId.b)
                    .append("/documents/").append(documentPath).toString();
            valueBuilder.e();
            l0_2.z(resourceName, (l0_2) valueBuilder.b);
            return (l0_2) valueBuilder.b();
        }
    }

    /**
     * Schedules an appearance animation on the target RecyclerView's item animator `O`.
     * `recyclerView.S()` runs only when some animation was queued.
     */
    public void animateAppearance(RecyclerView.ViewHolder holder, N.u_2 preInfo, N.u_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        // Standard RecyclerView call that stops the holder from being recycled while it animates.
        holder.setIsRecyclable(false);
        s0.h_2 itemAnimator = (s0.h_2) recyclerView.O;
        boolean runAnimations = false;
        if (preInfo != null) {
            itemAnimator.getClass();
            int oldLeft = preInfo.a;
            int newLeft = postInfo.a;
            // With no pre-layout info, or with an unchanged `a`/`b` position, the item fades in:
            // its alpha is set to 0 and it is queued in list `i`. Otherwise `g` receives the old
            // and new coordinates.
            if (oldLeft == newLeft && preInfo.b == postInfo.b) {
                itemAnimator.l(holder);
                holder.itemView.setAlpha(0.0f);
                itemAnimator.i.add(holder);
                runAnimations = true;
            } else {
                runAnimations = itemAnimator.g(holder, oldLeft, preInfo.b, newLeft, postInfo.b);
            }
        } else {
            itemAnimator.l(holder);
            holder.itemView.setAlpha(0.0f);
            itemAnimator.i.add(holder);
            runAnimations = true;
        }
        if (runAnimations) {
            recyclerView.S();
        }
    }

    /**
     * Disappearance mirrors appearance. The holder is first passed to `b.j` and `f` on the
     * RecyclerView, then pinned as non-recyclable.
     */
    public void animateDisappearance(RecyclerView.ViewHolder holder, N.u_2 preInfo, N.u_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.b.j(holder);
        recyclerView.f(holder);
        holder.setIsRecyclable(false);
        s0.h_2 itemAnimator = (s0.h_2) recyclerView.O;
        itemAnimator.getClass();
        int oldLeft = preInfo.a;
        int oldTop = preInfo.b;
        View itemView = holder.itemView;
        // Without post-layout info, the view's current left and top stand in for the end position.
        int left = postInfo == null ? itemView.getLeft() : postInfo.a;
        int top = postInfo == null ? itemView.getTop() : postInfo.b;
        boolean runAnimations = true;
        // Removed holders, and holders that did not move, are queued in list `h`. A moved holder
        // is laid out at its new bounds first, and `g` then gets the old and new coordinates.
        if (!holder.isRemoved()) {
            if (oldLeft == left && oldTop == top) {
                itemAnimator.l(holder);
                itemAnimator.h.add(holder);
            } else {
                itemView.layout(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
                runAnimations = itemAnimator.g(holder, oldLeft, oldTop, left, top);
            }
        } else {
            itemAnimator.l(holder);
            itemAnimator.h.add(holder);
        }
        if (runAnimations) {
            recyclerView.S();
        }
    }

    /**
     * The overlay work is not done here. A task is queued on the target queue under the name
     * "build overlays".
     */
    public void buildOverlays() {
        B.a_2 task = new B.a_2(this, 8);
        S3.B_2 queue = (S3.B_2) this.target;
        queue.m("build overlays", task);
    }

    /**
     * Builds the request path from the target's `j.e` and writes the headers through `L4.j_2.k`.
     */
    public void writeHeaders(d0_2 headers, byte[] payload) {
        S4.b_2.c();
        try {
            String path = "/" + ((L4.k_2) this.target).j.e;
            // A non-null payload also sets the target's `q` flag.
            if (payload != null) {
                ((L4.k_2) this.target).q = true;
                // the payload travels base-encoded in the query string
                path = path + "?" + c3.e_2.c.c(payload);
            }
            // The write happens while holding the monitor of `n.E`, so it cannot overlap other
            // code that locks the same object.
            synchronized (((L4.k_2) this.target).n.E) {
                L4.j_2.k(((L4.k_2) this.target).n, headers, path);
            }
        } catch (Throwable th) {
            // On failure the closing step still runs. Any error from it is attached as suppressed,
            // and the original throwable is rethrown.
            try {
                S4.b_2.a.getClass();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        S4.b_2.a.getClass();
    }

    /**
     * `getClipData`, `getFlags`, `getSource` and `getContentInfo` read the wrapped ContentInfo.
     * They need an instance made by the ContentInfo constructor, and the platform class itself
     * requires API 31.
     */
    @Override
    public ClipData getClipData() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Writes `target` into a parcel and hands it to the service's `zad` with code 1. The task
     * completes with null as soon as that call returns.
     */
    @Override
    public void accept(Object client, Object completionSource) {
        com.google.android.gms.common.internal.f_2 gmsClient = (c2.c_2) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        zaa service = (c2.a_2) gmsClient.getService();
        Parcel parcel = service.zaa();
        zac.zad(parcel, (com.google.android.gms.common.internal.t_2) this.target);
        service.zad(1, parcel);
        taskCompletionSource.setResult(null);
    }

    /**
     * Both this method and `setExecutor` forward to static `f2_2` helpers on the target.
     */
    @Override
    public Object getFutureValue() {
        return f2_2.a((e2_2) this.target);
    }

    /**
     * Registers a realtime-database listen on the target Repo's connection, keyed by path segments
     * and query params. `tagId` is null for an untagged query.
     */
    @Override
    public void listen(event.QuerySpec query, H_2 tag, P_2 hashProvider, P_2 listener) {
        Repo repo = (Repo) this.target;
        connection.RealtimeConnection connection = repo.connection;
        ArrayList pathSegments = query.path.asList();
        HashMap queryParams = query.params;
        Long tagId = tag != null ? Long.valueOf(tag.a) : null;
        g callback = new g(1, this, listener, false);
        connection.getClass();
        y3.n_2 querySpec = new y3.n_2(pathSegments, queryParams);
        X3.e_2 logger = connection.logger;
        if (logger.Z()) {
            logger.debug("Listening on " + querySpec, null);
        }
        boolean notYetListening = false;
        HashMap listens = connection.o;
        if (!listens.containsKey(querySpec)) {
            notYetListening = true;
        }
        // A second listen with equal segments and params fails this check, so each QuerySpec is
        // listened to at most once.
        g3.b_2.k(notYetListening, "listen() called twice for same QuerySpec.");
        if (logger.Z()) {
            logger.debug("Adding listen query: " + querySpec, null);
        }
        y3.l_2 outstandingListen = new y3.l_2(callback, querySpec, tagId, hashProvider);
        // The listen is stored before it is sent, so one made while disconnected stays in the map.
        listens.put(querySpec, outstandingListen);
        if (connection.isConnected()) {
            connection.k(outstandingListen);
        }
        // `connection.b()` runs whether or not the listen was sent.
        connection.b();
    }

    /**
     * Right edge of the content area. For example, a width of 1080 with right padding 24 gives
     * 1056.
     */
    @Override
    public int getScrollExtent() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    /**
     * Left edge including the item decoration and margin. For example, left 100, decor inset 8 and
     * margin 12 give 80.
     */
    @Override
    public int getDecoratedLeft(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        return view.getLeft() - ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    /**
     * Kind 16 fetches from the target AssetManager, and kind 17 from the target Resources with
     * `b1.z_2.b`. Every other kind builds `b1.B_2` around this instance.
     */
    @Override
    public b1.p_2 createFetcher(b1.v_2 factory) {
        switch (this.kind) {
            case 16:
                AssetManager assetManager = (AssetManager) this.target;
                return new b1.b_2(0, assetManager, this);
            case 17:
                b1.z_2 emptyLoader = b1.z_2.b;
                return new b1.b_2((Resources) this.target, emptyLoader);
            default:
                return new b1.B_2(this);
        }
    }

    @Override
    public void setExecutor(Executor executor) {
        f2_2.b((e2_2) this.target, executor);
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    /**
     * Reads through the target ContentResolver, whereas `openAssetFetcher` below uses only its own
     * arguments and ignores target.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 openDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver) this.target);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    /**
     * One fold step: adds the node at `target.child(path)` to the accumulated CompoundWrite and
     * returns the result. For example, target /a with path b writes at /a/b.
     */
    @Override
    public Object transformValue(Path path, Object value, Object accumulator) {
        snapshot.Node node = (snapshot.Node) value;
        return ((CompoundWrite) accumulator).addWrite(((Path) this.target).child(path), node);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openAssetFetcher(AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.k_2(assetManager, assetPath, 1);
    }

    /**
     * Kind 4 hands the failure to `X_2.q` with the target CompletableFuture. Other kinds
     * null-check both arguments, wrap the throwable with `x4.a_2.B`, and resume the target
     * continuation with it.
     */
    @Override
    public void onFailure(G5.e_2 call, Throwable e) {
        switch (this.kind) {
            case 4:
                X_2.q((CompletableFuture) this.target, e);
                return;
            default:
                f5.h_2.e(call, "call");
                f5.h_2.e(e, "t");
                T4.e_2 failure = x4.a_2.B(e);
                ((n5.i_2) this.target).resumeWith(failure);
                return;
        }
    }

    @Override
    public void onResponse(G5.e_2 call, G5.Q_2 response) {
        switch (this.kind) {
            case 4:
                X_2.p((CompletableFuture) this.target, response);
                return;
            default:
                f5.h_2.e(call, "call");
                f5.h_2.e(response, "response");
                ((n5.i_2) this.target).resumeWith(response);
                return;
        }
    }

    @Override
    public int getCount() {
        return ((RecyclerView.LayoutManager) this.target).getChildCount();
    }

    /**
     * The list is stored before `showDataList`, because that call re-reads it through
     * `getDataList`.
     */
    @Override
    public void onResult(ArrayList list) {
        Log.e("onAnimationStart", "onAnimationStart:有数据");
        MakeFriendsFragment makeFriendsFragment = (MakeFriendsFragment) this.target;
        MakeFriendsFragment.setDataList(makeFriendsFragment, list);
        MakeFriendsFragment.refreshList(makeFriendsFragment, list);
        MakeFriendsFragment.showDataList(makeFriendsFragment, MakeFriendsFragment.getDataList(makeFriendsFragment));
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public int getDecoratedRight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        return view.getRight() + ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    /**
     * Kind 10 prints the wrapped ContentInfo and kind 26 the `k1.h_2` target. Other kinds use
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            case 26:
                return super.toString() + "{fragment=" + ((k1.h_2) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * With a null adapter nothing happens. For example, with 10 users the trigger is position 9.
     * `loadMore` still runs when the layout manager is not a CardStackLayoutManager; only the
     * scroll back is skipped.
     */
    @Override
    public void onCardChanged(int position) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        // on reaching the last card, jump back one card and load more
        if (HomeFragment.getCardAdapter(homeFragment) != null && position == HomeFragment.getCardAdapter(homeFragment).users.size() - 1) {
            RecyclerView recyclerView = HomeFragment.getBinding(homeFragment).cardStackView;
            if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
                recyclerView.smoothScrollToPosition(((CardStackLayoutManager) recyclerView.getLayoutManager()).state.topPosition - 1);
            }
            HomeFragment.getCardAdapter(homeFragment).loadMore();
        }
    }

    /**
     * Removes the listen stored under an equal QuerySpec and, if conditions allow, sends action
     * "n" with the path under "p". `connection.b()` always runs afterwards.
     */
    @Override
    public void unlisten(event.QuerySpec query) {
        connection.RealtimeConnection connection = ((Repo) this.target).connection;
        ArrayList pathSegments = query.path.asList();
        HashMap queryParams = query.params;
        connection.getClass();
        y3.n_2 querySpec = new y3.n_2(pathSegments, queryParams);
        X3.e_2 logger = connection.logger;
        if (logger.Z()) {
            logger.debug("unlistening on " + querySpec, null);
        }
        y3.l_2 removedListen = connection.f(querySpec);
        // The removal is sent only for a listen that existed, and only while connected. Only
        // tagged listens also send "q" and "t".
        if (removedListen != null && connection.isConnected()) {
            HashMap request = new HashMap();
            y3.n_2 removedSpec = removedListen.b;
            request.put("p", g3.b_2.o(removedSpec.a));
            Long tagId = removedListen.d;
            if (tagId != null) {
                request.put("q", removedSpec.b);
                request.put("t", tagId);
            }
            connection.sendAction("n", false, request, null);
        }
        connection.b();
    }

    /**
     * Sets the action-mode view's margins from the system window insets. It also creates, resizes,
     * colours and shows or hides a status-guard view, and may zero the top inset it passes on. The
     * `j0`/`k0` rects are allocated once and reused on later calls.
     */
    @Override
    public A0_2 applyWindowInsets(View view, A0_2 insets) {
        A0_2 result;
        boolean layoutParamsChanged;
        boolean showStatusGuard = false;
        // The incoming top inset is kept so the end of the method can tell whether it was
        // consumed.
        int originalTop = insets.d();
        f.C_2 delegate = (f.C_2) this.target;
        delegate.getClass();
        int newTop = insets.d();
        View actionModeView = delegate.C;
        // The margin and guard work needs an action-mode view with margin layout params. Otherwise
        // `showStatusGuard` stays false and an existing guard is hidden.
        if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams modeLayoutParams = (ViewGroup.MarginLayoutParams) delegate.C.getLayoutParams();
            layoutParamsChanged = false;
            if (delegate.C.isShown()) {
                if (delegate.j0 == null) {
                    delegate.j0 = new Rect();
                    delegate.k0 = new Rect();
                }
                Rect insetsRect = delegate.j0;
                Rect localInsets = delegate.k0;
                insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewGroup subDecor = delegate.H;
                // From API 29 the fit is computed by `k1_2.a`. The flag read on the next line is
                // unused.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = l.l1.a;
                    k1_2.a(subDecor, insetsRect, localInsets);
                } else {
                    // before API 29 the hidden method is looked up once by reflection
                    if (!l.l1.a) {
                        // The flag is set before the lookup, so a failed lookup is not retried;
                        // the method stays null and the call is skipped from then on.
                        l.l1.a = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            l.l1.b = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                l.l1.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = l.l1.b;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insetsRect, localInsets);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup decorGroup = delegate.H;
                WeakHashMap viewCompatState = V_2.a;
                A0_2 rootInsets = N.K_2.a(decorGroup);
                int leftInset = rootInsets == null ? 0 : rootInsets.b();
                int rightInset = rootInsets == null ? 0 : rootInsets.c();
                // Margins are written only when they differ. `layoutParamsChanged` then decides
                // whether `setLayoutParams` triggers a new layout.
                if (modeLayoutParams.topMargin == top && modeLayoutParams.leftMargin == left && modeLayoutParams.rightMargin == right) {
                    layoutParamsChanged = false;
                } else {
                    modeLayoutParams.topMargin = top;
                    modeLayoutParams.leftMargin = left;
                    modeLayoutParams.rightMargin = right;
                    layoutParamsChanged = true;
                }
                Context context = delegate.r;
                // The guard is created lazily once the top inset is positive. It starts GONE, is
                // match-parent wide (-1), is as tall as the top margin, and uses gravity 51 (TOP |
                // LEFT). Its side margins equal the root's left and right insets.
                if (top > 0 && delegate.J_3 == null) {
                    View newGuard = new View(context);
                    delegate.J_3 = newGuard;
                    newGuard.setVisibility(8);
                    FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, modeLayoutParams.topMargin, 51);
                    guardParams.leftMargin = leftInset;
                    guardParams.rightMargin = rightInset;
                    delegate.H.addView(delegate.J_3, -1, guardParams);
                } else {
                    View existingGuard = delegate.J_3;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int guardHeight = guardParams.height;
                        int topMargin = modeLayoutParams.topMargin;
                        // An existing guard is updated only when its height or side margins no
                        // longer match.
                        if (guardHeight != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            delegate.J_3.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = delegate.J_3;
                if (statusGuard != null) {
                    showStatusGuard = true;
                } else {
                    showStatusGuard = false;
                }
                if (showStatusGuard) {
                    // The colour is chosen only while the guard is not yet visible (0 is VISIBLE).
                    if (statusGuard.getVisibility() != 0) {
                        View guard = delegate.J_3;
                        // 0x2000 is the light status bar flag
                        guard.setBackgroundColor(ContextCompat.getColor(context, (guard.getWindowSystemUiVisibility() & 8192) != 0 ? R.color.status_guard_light : R.color.status_guard_dark));
                    }
                }
                // For example, with a top inset of 63, an existing guard and `O` false, `newTop`
                // becomes 0, so the guard absorbs the top inset.
                if (!delegate.O && showStatusGuard) {
                    newTop = 0;
                }
            } else if (modeLayoutParams.topMargin != 0) {
                modeLayoutParams.topMargin = 0;
                layoutParamsChanged = true;
            }
            if (layoutParamsChanged) {
                delegate.C.setLayoutParams(modeLayoutParams);
            }
        }
        View guardView = delegate.J_3;
        if (guardView != null) {
            // The guard is visible exactly when the branch above decided to show it, and GONE
            // otherwise.
            int visibility;
            if (showStatusGuard) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            guardView.setVisibility(visibility);
        }
        // New insets are built only when the top changed, using the builder for the running API
        // level. Left, right and bottom are copied unchanged.
        if (originalTop != newTop) {
            int insetLeft = insets.b();
            int insetRight = insets.c();
            int insetBottom = insets.a();
            if (Build.VERSION.SDK_INT >= 30) {
                r0_2 builder30 = new q0_2(insets);
                builder30.g(Insets.of(insetLeft, newTop, insetRight, insetBottom));
                result = builder30.b();
            } else if (Build.VERSION.SDK_INT >= 29) {
                p0_2 builder29 = new p0_2(insets);
                builder29.g(Insets.of(insetLeft, newTop, insetRight, insetBottom));
                result = builder29.b();
            } else {
                o0_2 builder20 = new o0_2(insets);
                builder20.g(Insets.of(insetLeft, newTop, insetRight, insetBottom));
                result = builder20.b();
            }
        } else {
            result = insets;
        }
        WeakHashMap viewCompatState = V_2.a;
        WindowInsets platformInsets = result.f();
        if (platformInsets != null) {
            WindowInsets dispatchedInsets = N.H_2.b(view, platformInsets);
            // If the view's own handling alters the platform insets, the altered insets are
            // wrapped for this view and returned instead.
            if (!dispatchedInsets.equals(platformInsets)) {
                return A0_2.g(view, dispatchedInsets);
            }
        }
        return result;
    }

    /**
     * Arrays are refused before any conversion. The input is then passed through `X3.j_2.h` with
     * `X3.i_2.d` and converted by `parseData`.
     */
    public T3.m_2 parseDocumentData(Object input, FieldParseContext context) {
        if (input.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        }
        l0_2 parsed = parseData(X3.j_2.h(input, X3.i_2.d), context);
        // value type 11 is a map
        if (parsed.S() != 11) {
            // Any input whose converted value is not a map is refused, naming the input's class.
            B0.t_2 unused = X3.p_2.a;
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + input.getClass().getName());
        }
        return new T3.m_2(parsed);
    }

    /**
     * Requests a "BANNER" through the target's `G` with its `b` and nulls for the rest, and
     * returns `zzc()` of that result.
     */
    @Override
    public f3.b_2 zza() {
        K1.b_2 adLoader = (K1.b_2) this.target;
        return adLoader.G(adLoader.b, null, "BANNER", null, null).zzc();
    }

    /**
     * Kind 15, with a new `S_2` built from the context as target.
     */
    public SwitchableDelegate(Context context) {
        this.kind = 15;
        S_2 instance = new S_2(context);
        this.target = instance;
    }

    @Override
    public void zza(zzamp zzampVar) {
        ((zzcbl) this.target).zzd(zzampVar);
    }

    /**
     * `getClass()` throws a NullPointerException for a null argument before anything is stored.
     */
    public SwitchableDelegate(ContentInfo contentInfo) {
        this.kind = 10;
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }
}
