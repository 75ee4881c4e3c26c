/*
 * Shows the account screen: it displays the stored retailer name and sends its buttons to the
 * profile, password and order-status destinations through the navigation graph. Logging out reuses
 * the activity's drawer handler by passing it the nav_log_out menu item, so the same logout path
 * runs as from the drawer. The view binding exists only between onCreateView and onDestroyView.
 */
package com.teltatia.callmed.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.databinding.FragmentAccountBinding
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.utils.Prefs
import com.google.android.material.navigation.NavigationView
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class AccountFragment : Fragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()
    private val prefs: Prefs by instance()

    private var _binding: FragmentAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.apply {
            initToolbarVisibility(View.VISIBLE)
            lockDrawer()
        }

        binding.tvRetailerName.text = prefs.retailerName
        binding.btnProfile.setOnClickListener {
            findNavController().navigate(R.id.action_accountFragment_to_profileFragment)
        }
        binding.btnChangePassword.setOnClickListener {
            findNavController().navigate(R.id.action_accountFragment_to_passwordFragment)
        }
        binding.btnMyOrders.setOnClickListener {
            findNavController().navigate(R.id.action_accountFragment_to_orderStatusFragment)
        }
        binding.btnLogOut.setOnClickListener {
            (activity as? MainActivity)?.apply {
                onNavigationItemSelected(
                    findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_log_out)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
