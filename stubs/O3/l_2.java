// Stand-in for the FieldValue.serverTimestamp() sentinel.
package O3;

public final class l_2 extends m_2 {
    @Override
    public String a() {
        return "FieldValue.serverTimestamp";
    }
}
