// Stand-in for Firestore's ObjectValue: the parsed map value of a document.
package T3;

import p4.l0_2;

public final class m_2 {
    public final l0_2 a;

    public m_2(l0_2 value) {
        this.a = value;
    }
}
