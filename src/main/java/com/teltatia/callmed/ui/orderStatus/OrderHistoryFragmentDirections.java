/*
 * Exposes the single argument-free navigation action from order history to the detailed history
 * destination, as NavDirections with an empty argument Bundle.
 */
package com.teltatia.callmed.ui.orderStatus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltatia.callmed.R;

public class OrderHistoryFragmentDirections {
  private OrderHistoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOrderHistoryFragmentToDetailedHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderHistoryFragment_to_detailedHistoryFragment);
  }
}
