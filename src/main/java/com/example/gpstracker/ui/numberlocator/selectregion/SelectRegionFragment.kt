/*
 * Shows the countries from the shared view model's countriesDirectory in a dialog list and keeps
 * that list narrowed to the search text. The list is refreshed from two sides, both through
 * filter. Each new directory value is filtered by the current search text. Each edit of the search
 * field filters the directory's latest value. A tap on a row reaches itemClicked through the
 * CountryItemCallback interface, and itemClicked records the choice in the view model and closes
 * the dialog. The binding exists only between onCreateView and onDestroyView.
 */
package com.example.gpstracker.ui.numberlocator.selectregion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpstracker.R
import com.example.gpstracker.data.Country
import com.example.gpstracker.databinding.SelectRegionDialogBinding
import com.example.gpstracker.ui.numberlocator.NumberLocatorViewModel
import com.example.gpstracker.ui.numberlocator.selectregion.adapter.CountriesAdapter
import com.example.gpstracker.ui.numberlocator.selectregion.adapter.CountryItemCallback
import kotlinx.coroutines.launch

/**
 * Country picker dialog of the number locator: the list can be narrowed by name, and a tap selects
 * the country in the activity-scoped NumberLocatorViewModel and closes the dialog.
 */
class SelectRegionFragment : DialogFragment(), CountryItemCallback {
    /**
     * Backing reference for binding. It is null outside the view's lifetime, so the dialog holds
     * no views after onDestroyView.
     */
    private var _binding: SelectRegionDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code that runs while the
     * view exists may use it.
     */
    private val binding get() = _binding!!

    /**
     * Shared with NumberLocatorFragment, which observes selectedCountry.
     */
    private val viewModel: NumberLocatorViewModel by activityViewModels()
    private val countriesAdapter = CountriesAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initUI and observer are called, because both read binding.
        _binding = SelectRegionDialogBinding.inflate(layoutInflater, container, false)
        initUI()
        observer()
        return binding.root
    }

    private fun initUI() {
        binding.tvTitle.text = getString(R.string.select_a_country)
        binding.recyclerView.adapter = countriesAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Filters the directory's latest value on every edit, so the list follows typing without
        // waiting for a new emission.
        binding.etSearch.doOnTextChanged { text, _, _, _ ->
            countriesAdapter.submitList(filter(viewModel.countriesDirectory.value, text))
        }
    }

    private fun observer() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // reads a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.countriesDirectory.collect { countries ->
                countriesAdapter.submitList(filter(countries, binding.etSearch.text))
            }
        }
    }

    /**
     * Trims the query, then keeps countries whose countryName contains it, ignoring case. A null,
     * empty or blank query returns the list unchanged. For example, a query of " fra " becomes
     * "fra", which keeps "France".
     */
    private fun filter(countries: List<Country>, query: CharSequence?): List<Country> {
        val text = query?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return countries
        return countries.filter { it.countryName.contains(text, ignoreCase = true) }
    }

    override fun itemClicked(item: Country) {
        viewModel.selectCountry(item)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Dialog spans the full width and 70% of the screen height
        val height = (resources.displayMetrics.heightPixels * 0.7).toInt()
        // Set in onStart, after the dialog exists. For example, a screen 2000 pixels tall gives a
        // dialog 1400 pixels tall.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
