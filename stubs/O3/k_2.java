// Stand-in for the FieldValue.delete() sentinel.
package O3;

public final class k_2 extends m_2 {
    @Override
    public String a() {
        return "FieldValue.delete";
    }
}
