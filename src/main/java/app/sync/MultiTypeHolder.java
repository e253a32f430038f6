/*
 * Acts as one adapter object that can play many unrelated callback and helper roles, and each role
 * works only on the single value kept in target. The integer constructor prepares target for some
 * codes (loader state, value holder, map, deque, latch). For any other code it creates a Handler
 * on the main looper, made async where possible. Other constructors wrap a content provider
 * client, a content-info object or an EditText helper. Each interface method casts target to the
 * type its role needs, so calling a method that belongs to a different role than the instance was
 * built for fails with a ClassCastException.
 */
package app.sync;

import app.userlist.SimpleUserAdapter;

import adsruntime.AdsRuntime;

import adview.WebViewHost;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appbar.ToolbarCallback;

import base.Checks;

import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzcgb;
import com.google.android.gms.internal.ads.zzchm;
import com.google.android.gms.internal.ads.zzfzp;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import app.chat.data.ContactsCallback;
import com.welbevan.afsdk.fragemtn.MessagesFragment;

import common.ValueHolder;

import compat.HandlerApi28;

import connection.RealtimeConnection;

import content.ContentInfoHolder;

import dbutil.Validation;

import emoji.EditTextHelper;

import encode.EncodeOptions;
import encode.Encoder;

import event.Change;

import filter.ChildSource;
import filter.NodeFilter;

import fonts.ProviderQuery;

import func.Mapper;

import gif.HeaderParser;

import hooks.Hook;

import imageheader.ByteReader;
import imageheader.EndOfStreamException;

import inputcontent.ContentInfoApi25;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.zip.CRC32;

import loader.LoaderFactory;
import loader.LoaderState;
import loader.ModelLoader;
import loader.MultiLoaderFactory;
import loader.ResourceLoader;
import loader.StateLoader;

import menu.MenuCallback;
import menu.MenuModel;

import netloader.UrlLoader;

import pool.BufferPool;

import rpc.CallStatus;

import shared.Helpers;

import signals.SignalGenerator;

import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.NamedNode;
import snapshot.Node;

import tracking.ChangeAccumulator;

import transport.ChannelImpl;
import transport.GzipInflater;
import transport.TransportListener;

import ui.ViewTask;

import util.HexUtil;

import widget.MenuListener;

/**
 * Holds one of several unrelated values in {@code target}; {@code type} selects the role
 * the instance plays.
 */
public class MultiTypeHolder
        implements AuthTokenListener, zzchm, NodeFilter, Mapper, ProviderQuery, zzfzp, TransportListener, LoaderFactory, Encoder, ObjectConstructor, ContactsCallback, Hook, ByteReader, MenuListener, MenuCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Role code fixed at construction. Only buildLoader and the integer constructor switch on it;
     * every other method relies on the caller having built the right role.
     */
    public final int type;
    public Object target;

    /**
     * Example: code 29 gives a latch with count 1, which onSuccess, onFailure or onCanceled
     * releases. A code not listed, such as 0, gives an async main-looper Handler.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 17:
                this.target = new LoaderState(7);
                break;
            case 20:
                this.target = new ValueHolder(20);
                break;
            case 21:
                this.target = new HashMap();
                break;
            case 28:
                char[] hexChars = HexUtil.HEX_CHARS;
                this.target = new ArrayDeque(0);
                break;
            case 29:
                this.target = new CountDownLatch(1);
                break;
            default:
                // Async handler on the main looper
                Looper mainLooper = Looper.getMainLooper();
                // From API 28 the async handler is created through the compat helper, and the
                // early return skips the reflective path below.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.target = HandlerApi28.createAsync(mainLooper);
                    return;
                }
                Handler handler = null;
                try {
                    // Below API 28 the Handler(Looper, Callback, boolean) constructor is looked up
                    // by reflection and called with a null callback and async set to true.
                    handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    this.target = handler;
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    this.target = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    } else if (cause instanceof Error) {
                        throw ((Error) cause);
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
        }
    }

    /**
     * Leaves target null. The boolean only selects this overload and is not read.
     */
    public MultiTypeHolder(int type, boolean a) {
        this.type = type;
    }

    public MultiTypeHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 6. acquireUnstableContentProviderClient returns null when no provider matches the uri,
     * so close and query both check for null.
     */
    public MultiTypeHolder(Context context, Uri uri) {
        this.type = 6;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MultiTypeHolder(Uri uri, ClipDescription description, Uri linkUri) {
        this.type = 12;
        // From API 25 the platform-backed holder is used; on older versions a generic holder is
        // built from the same three values.
        this.target = Build.VERSION.SDK_INT >= 25 ? new ContentInfoApi25(uri, description, linkUri) : new ContentInfoHolder(uri, description, linkUri, 19);
    }

    public MultiTypeHolder(EditText text) {
        this.type = 15;
        // Fails fast on a null EditText before the helper is built.
        Checks.checkNotNull(text, "editText cannot be null");
        this.target = new EditTextHelper(text);
    }

    @Override
    public MultiTypeHolder getSelf() {
        return this;
    }

    @Override
    public ModelLoader buildLoader(MultiLoaderFactory multiFactory) {
        // Picks the loader by role. Code 17 wraps the LoaderState made by the integer constructor.
        // Code 18 treats target as Resources and pairs it with a Uri-to-AssetFileDescriptor loader
        // from the multi-factory. Any other code treats target as a ValueHolder, as built for code
        // 20.
        switch (type) {
            case 17:
                return new StateLoader((LoaderState) target, 1);
            case 18:
                ModelLoader assetLoader = multiFactory.build(Uri.class, AssetFileDescriptor.class);
                return new ResourceLoader((Resources) target, assetLoader);
            default:
                return new UrlLoader((ValueHolder) target);
        }
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public void onResult(ArrayList messageModels) {
        Log.e("MessageStart", "onAnimationStart:有数据");
        SimpleUserAdapter adapter = new SimpleUserAdapter(messageModels);
        MessagesFragment fragment = (MessagesFragment) target;
        MessagesFragment.setTitleAdapter(fragment, adapter);
        RecyclerView recyclerView = MessagesFragment.getBinding(fragment).recyclerView;
        Context context = fragment.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MessagesFragment.getBinding(fragment).recyclerView.setAdapter(MessagesFragment.getTitleAdapter(fragment));
        MessagesFragment.getTitleAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onTokenChanged(String token) {
        Repo owner = (Repo) target;
        owner.logger.debug("Auth token changed, triggering auth token refresh", null);
        RealtimeConnection repoInfo = owner.connection;
        Object[] emptyArgs = new Object[0];
        repoInfo.logger.debug("Auth token refreshed.", null, emptyArgs);
        repoInfo.authToken = token;
        if (repoInfo.isConnected()) {
            if (token != null) {
                repoInfo.sendAuth(false);
                return;
            }
            Helpers.hardAssert(repoInfo.isConnected(), "Must be connected to send unauth.");
            Helpers.hardAssert(repoInfo.authToken == null, "Auth token must not be set.");
            repoInfo.sendAction("unauth", false, Collections.emptyMap(), null);
        }
    }

    @Override
    public void zzb(Object result) {
        zzcat.zze("Initialized webview successfully for SDKCore.");
    }

    @Override
    public Object construct() {
        Class cls = (Class) target;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public short readShort() throws IOException {
        InputStream inputStream = (InputStream) target;
        int read = inputStream.read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public void onDone() {
    }

    // Little-endian: low byte first
    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the first byte read is the low one; bytes 0x34
        // then 0x12 give 0x1234. Both reads also feed the CRC and the consumed count.
        int value = readBufferedByte() | (readBufferedByte() << 8);
        return value;
    }

    /**
     * Bytes still in the inflater's input buffer plus those still readable from the gzipped data.
     */
    public int available() {
        GzipInflater outputStream = (GzipInflater) target;
        return (outputStream.inputEnd - outputStream.inputStart) + outputStream.gzippedData.readableBytes;
    }

    /**
     * Clears the parser's data and header before putting it back in the deque. The method is
     * synchronized because ArrayDeque is not thread-safe on its own.
     */
    public synchronized void recycle(HeaderParser parser) {
        parser.rawData = null;
        parser.header = null;
        ((ArrayDeque) target).offer(parser);
    }

    /**
     * Does nothing when target is null. A view that is a text editor, or in edit mode, takes focus
     * itself. Otherwise the view that currently has focus in its root is used, with the root's
     * content view as the fallback. The task is posted only if that view has window focus.
     */
    public void focusEditText() {
        View view = (View) target;
        if (view == null) {
            return;
        }
        View focused;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focused = view;
        } else {
            focused = view.getRootView().findFocus();
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new ViewTask(focused, 4));
        }
    }

    @Override
    public long skipBytes(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) target;
            long skip = inputStream.skip(remaining);
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        return count - remaining;
    }

    /**
     * Reads until count bytes are in the array or the stream ends. At end of stream it returns a
     * short count, and it throws only when nothing was read at all. Example: count 8, reads of 5
     * and then -1 return 5.
     */
    public int readFully(int count, byte[] array) throws IOException {
        int total = 0;
        int read = 0;
        while (total < count && (read = ((InputStream) target).read(array, total, count - total)) != -1) {
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public void shutdownChannel() {
        ChannelImpl channel = (ChannelImpl) target;
        Checks.checkState("Channel must have been shut down", channel.shutdown.get());
        channel.terminating = true;
        channel.shutdownNameResolver(false);
        ChannelImpl.maybeShutdownSubchannels(channel);
        ChannelImpl.maybeTerminate(channel);
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] columnNames, String[] args) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, columnNames, "query = ?", args, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void zza(Throwable e) {
        AdsRuntime.instance.exceptionReporter.zzu(e, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalGenerator generator = (SignalGenerator) target;
        Helpers.logEvent(generator.pingClient, generator.requestInfo, "sgf", new Pair<>("sgf_reason", e.getMessage()));
        zzcat.zzh("Failed to initialize webview for loading SDKCore. ", e);
    }

    @Override
    public Object wrapOptional(Object obj) {
        return Optional.ofNullable(((Mapper) target).wrapOptional(obj));
    }

    @Override
    public IndexedNode updateChild(IndexedNode namedNode, ChildKey index, Node newChild, Path childPath, ChildSource source, ChangeAccumulator accumulator) {
        Validation.hardAssert("The index must match the filter", namedNode.index == (Index) target);
        Node snap = namedNode.node;
        Node oldChild = snap.getImmediateChild(index);
        if (oldChild.getChild(childPath).equals(newChild.getChild(childPath)) && oldChild.isEmpty() == newChild.isEmpty()) {
            return namedNode;
        }
        if (accumulator != null) {
            if (newChild.isEmpty()) {
                if (!snap.hasChild(index)) {
                    Validation.hardAssert("A child remove without an old child only makes sense on a leaf node", snap.isLeafNode());
                } else {
                    accumulator.trackChange(new Change(1, IndexedNode.from(oldChild), index, null));
                }
            } else if (oldChild.isEmpty()) {
                accumulator.trackChange(new Change(2, IndexedNode.from(newChild), index, null));
            } else {
                accumulator.trackChange(new Change(4, IndexedNode.from(newChild), index, IndexedNode.from(oldChild)));
            }
        }
        // Emptying a child of a leaf node has nothing to remove, so the original node is kept.
        if (snap.isLeafNode() && newChild.isEmpty()) {
            return namedNode;
        }
        return namedNode.updateChild(index, newChild);
    }

    @Override
    public Index getIndex() {
        return (Index) target;
    }

    @Override
    public void zza(boolean flag, int code, String text, String extra) {
        zzcgb webView = ((WebViewHost) target).webView;
        if (webView != null) {
            webView.zzX();
        }
    }

    @Override
    public void onNoResult() {
        Log.e("onAnimationStart", "onAnimationStart:无数据");
    }

    @Override
    public int readUnsignedShortFromStream() throws IOException {
        return readShort() << 8 | readShort();
    }

    @Override
    public void setInterrupted(boolean inUse) {
        ChannelImpl channel = (ChannelImpl) target;
        channel.inUseAggregator.updateInUse(channel.delayedTransport, inUse);
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public boolean writeToFile(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool pool = (BufferPool) target;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return success;
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public IndexedNode clearChild(IndexedNode node, Node path) {
        if (node.node.isEmpty()) {
            return node;
        }
        return new IndexedNode(node.node.updatePriority(path), node.index, node.sortedChildren);
    }

    @Override
    public IndexedNode filterNode(IndexedNode oldNode, IndexedNode newNode, ChangeAccumulator optChangeAccumulator) {
        Validation.hardAssert("Can't use IndexedNode that doesn't have filter's index", newNode.index == (Index) target);
        if (optChangeAccumulator == null) {
            return newNode;
        }
        Node newSnap = newNode.node;
        // Children that were removed
        Iterator<NamedNode> it = oldNode.node.iterator();
        while (it.hasNext()) {
            NamedNode oldChild = it.next();
            if (!newSnap.hasChild(oldChild.name)) {
                optChangeAccumulator.trackChange(new Change(1, IndexedNode.from(oldChild.node), oldChild.name, null));
            }
        }
        // Children that were changed or added
        if (!newSnap.isLeafNode()) {
            Iterator<NamedNode> it2 = newSnap.iterator();
            while (it2.hasNext()) {
                NamedNode child = it2.next();
                Node oldSnap = oldNode.node;
                if (oldSnap.hasChild(child.name)) {
                    Node previous = oldSnap.getImmediateChild(child.name);
                    if (!previous.equals(child.node)) {
                        optChangeAccumulator.trackChange(new Change(4, IndexedNode.from(child.node), child.name, IndexedNode.from(previous)));
                    }
                } else {
                    optChangeAccumulator.trackChange(new Change(2, IndexedNode.from(child.node), child.name, null));
                }
            }
        }
        return newNode;
    }

    @Override
    public void togglePanel(MenuModel menu) {
        ToolbarCallback toolbarCallback = (ToolbarCallback) target;
        if (toolbarCallback.host.decorToolbar.isOverflowMenuShowing()) {
            toolbarCallback.windowCallback.onPanelClosed(108, menu);
        } else if (toolbarCallback.windowCallback.onPreparePanel(0, null, menu)) {
            toolbarCallback.windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onShutdown(CallStatus status) {
        Checks.checkState("Channel must have been shut down", ((ChannelImpl) target).shutdown.get());
    }

    /**
     * Takes the next byte from the inflater's input buffer while any remain, otherwise from the
     * gzipped data. Masking with 255 keeps the value in 0 to 255. Either way the byte goes into
     * the CRC and the consumed count.
     */
    public int readBufferedByte() {
        GzipInflater outputStream = (GzipInflater) target;
        int value;
        if (outputStream.inputEnd - outputStream.inputStart > 0) {
            byte[] buffer = outputStream.inputBuffer;
            int start = outputStream.inputStart;
            value = buffer[start] & 255;
            outputStream.inputStart = start + 1;
        } else {
            value = outputStream.gzippedData.readUnsignedByte();
        }
        outputStream.crc.update(value);
        outputStream.bytesConsumed++;
        return value;
    }

    // Skips bytes first from the buffered input, then from the gzipped data, keeping the CRC up to date
    public static void skipAndUpdateCrc(MultiTypeHolder holder, int skipBytes) {
        int min;
        GzipInflater outputStream = (GzipInflater) holder.target;
        int buffered = outputStream.inputEnd - outputStream.inputStart;
        CRC32 crc32 = outputStream.crc;
        if (buffered > 0) {
            // Example: with 3 bytes buffered and skipBytes 1000, 3 bytes come from the buffer,
            // then 997 are read from the gzipped data in chunks of 512 and 485, each added to the
            // CRC.
            min = Math.min(buffered, skipBytes);
            crc32.update(outputStream.inputBuffer, outputStream.inputStart, min);
            outputStream.inputStart += min;
        } else {
            min = 0;
        }
        int remaining = skipBytes - min;
        if (remaining > 0) {
            byte[] buffer = new byte[512];
            int done = 0;
            while (done < remaining) {
                int chunk = Math.min(remaining - done, 512);
                outputStream.gzippedData.readBytes(0, buffer, chunk);
                crc32.update(buffer, 0, chunk);
                done += chunk;
            }
        }
        // The consumed count grows by the full requested number, whichever source the bytes came
        // from.
        outputStream.bytesConsumed += skipBytes;
    }
}
