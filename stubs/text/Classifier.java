// Stand-in for a text direction classifier: 0 yes, 1 no, anything else undecided.
package text;

public interface Classifier {
    int classify(CharSequence text, int end);
}
