package billing;

import android.app.Activity;

/**
 * Stand-in for the market's in-app billing service, which can't be had here. It reaches no market
 * and answers every purchase as unpaid; only a test's own call to setPaid(true) makes it answer paid.
 */
public final class MarketBilling {

    public interface PurchaseListener {
        void onPurchase(boolean paid);
    }

    private static boolean paid = false;

    public static void setPaid(boolean value) {
        paid = value;
    }

    private final String publicKey;

    public MarketBilling(String publicKey) {
        this.publicKey = publicKey;
    }

    public void purchase(Activity activity, String sku, PurchaseListener listener) {
        listener.onPurchase(paid);
    }
}
