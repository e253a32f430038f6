// Stand-in for AndroidX EmojiEditTextHelper: keeps its EditText.
package emoji;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
