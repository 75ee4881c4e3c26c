/*
 * Builds the two navigation requests that leave the cart confirmation screen, one to the dashboard
 * and one to order status. Neither carries arguments, so each wraps only its action id.
 */
package com.teltatia.callmed.ui.cart;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

public class CartConfirmFragmentDirections {
    private CartConfirmFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCartConfirmFragmentToDashboardFragment() {
        return new ActionOnlyNavDirections(R.id.action_cartConfirmFragment_to_dashboardFragment);
    }

    @NonNull
    public static NavDirections actionCartConfirmFragmentToOrderStatusFragment() {
        return new ActionOnlyNavDirections(R.id.action_cartConfirmFragment_to_orderStatusFragment);
    }
}
