/*
 * Holds the single RecyclerView of the cards layout, set once by the constructor and never
 * reassigned.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;

// Views of layout cards (HomeFragment).
public final class CardsBinding {
    public final RecyclerView cardStackView;

    public CardsBinding(RecyclerView cardStackView) {
        this.cardStackView = cardStackView;
    }
}
