// Stand-in for Firestore's database id: project id and database name.
package T3;

import java.util.Objects;

public final class f_2 {
    public final String a;
    public final String b;

    public f_2(String projectId, String databaseId) {
        this.a = projectId;
        this.b = databaseId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && Objects.equals(a, ((f_2) o).a) && b.equals(((f_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
