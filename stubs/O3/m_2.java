// Stand-in for Firestore's FieldValue sentinel; a() names the method that made it.
package O3;

public abstract class m_2 {
    public abstract String a();
}
