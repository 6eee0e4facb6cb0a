// Stand-in for the QuantityView library, which no registry serves: it holds only the listener
// interface that the screens implement.
package me.himanshusoni.quantityview;

public class QuantityView {

    public interface OnQuantityChangeListener {
        void onQuantityChanged(int oldQuantity, int newQuantity, boolean programmatically);

        void onLimitReached();
    }
}
