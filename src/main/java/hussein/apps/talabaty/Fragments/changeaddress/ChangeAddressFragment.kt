/*
 * Lets the user pick a new area and compound from two auto-complete fields, confirm the change and
 * save it through the view model. On view creation the area list is requested, and its observer
 * fills areasList with a parallel list of display names in the current language. Picking an area
 * rebuilds the compound drop-down from that area's compounds. Save re-matches both typed texts,
 * validates them and opens a confirmation dialog whose positive button calls changeAddress. The
 * change observer stores the new names in preferences, refreshes the labels, resets the selection
 * state and pops back.
 */
package hussein.apps.talabaty.Fragments.changeaddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.core.data.model.changeaddress.CompoundResponse
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentChangeAddressBinding
import hussein.apps.talabaty.dialog.lovelydialog.LovelyStandardDialog

@AndroidEntryPoint
class ChangeAddressFragment :
    Hilt_ChangeAddressFragment<FragmentChangeAddressBinding, ChangeAddressViewModel>() {
    override val viewModel: ChangeAddressViewModel by viewModels()

    /**
     * Index-aligned with areasListString: entry i of each describes the same area, which is how a
     * picked display name is mapped back to its AreaResponse.
     */
    private val areasList: MutableList<AreaResponse> by lazy { mutableListOf() }
    /**
     * Index-aligned with compoundListString; both are rebuilt on every area pick and cleared after
     * a successful change.
     */
    private val compoundList: MutableList<CompoundResponse> by lazy { mutableListOf() }

    private val areasListString: MutableList<String> by lazy { mutableListOf() }
    private val compoundListString: MutableList<String> by lazy { mutableListOf() }

    /**
     * Assigned only when the area load succeeds, and read only inside that branch.
     */
    private lateinit var areaAdapter: ArrayAdapter<String>

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChangeAddressBinding {
        return FragmentChangeAddressBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView starts the area request before the observers are registered; LiveData hands
        // its latest value to an observer once it is registered and active, so a result set in
        // between still reaches observeListener.
        setupView()
        setupAutoCompleteText()
        observeListener()
        addListenerToView()

    }

    private fun setupView() {
        viewModel.getArea()
        // Shows the currently saved area and compound until a change succeeds.
        binding.tvAreaValue.text = viewModel.getAreaName()
        binding.tvCompoundValue.text = viewModel.getCompoundName()
    }

    private fun addListenerToView() {

        binding.btSave.setOnClickListener {

            // match the typed text against either the English or the Arabic name
            viewModel.selectedArea = areasList.firstOrNull {
                // Example: typed " Maadi " is trimmed and lowercased to "maadi" and matches an
                // area whose name or arabicName normalises the same way, whatever the app language
                // is.
                it.name?.trim()?.lowercase() == binding.etArea.text.toString().trim()
                    .lowercase() || it.arabicName?.trim()
                    ?.lowercase() == binding.etArea.text.toString().trim()
                    .lowercase()

            }

            // The compound is re-matched against the typed text on Save, among the compounds of
            // the area matched above, so editing either text after picking from the drop-downs
            // replaces the earlier pick. A match on either the English name or the compound field
            // counts.
            viewModel.selectedCompound = viewModel.selectedArea?.compounds.orEmpty().firstOrNull {
                it.englishName?.trim()
                    ?.lowercase() == binding.etCompound.text.toString().trim()
                    .lowercase() || it.compound?.trim()
                    ?.lowercase() == binding.etCompound.text.toString().trim()
                    .lowercase()
            }

            // The compound text is only checked for emptiness, so free text that matches no listed
            // compound passes with selectedCompound left null.
            if (viewModel.selectedArea == null) {
                //show error on edittext area
                binding.etArea.error = getString(R.string.please_select_your_area)
            }
            else if (binding.etCompound.text.isNullOrEmpty()) {
                //show error on edittext compound
                binding.etCompound.error = getString(R.string.please_select_or_write_your_compound)

            }
            else{
                confirmChangeAddress()
            }

        }

        binding.etCompound.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears the error set by Save as soon as the text changes.
                binding.etCompound.error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same as the compound field: any change clears the Save error.
                binding.etArea.error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    private fun setupAutoCompleteText() {


        binding.etArea.setOnClickListener {
            // Focus alone fires only when the field gains focus, so this click listener reopens
            // the list on later taps of an already focused field.
            binding.etArea.showDropDown()
        }

        binding.etCompound.setOnClickListener {
            binding.etCompound.showDropDown()
        }

        // Opens the list on the first tap or keyboard focus without needing a click.
        binding.etArea.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                binding.etArea.showDropDown()
        }

        binding.etCompound.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                binding.etCompound.showDropDown()
        }

        binding.etArea.setOnItemClickListener { parent, itemView, position, id ->

            val index = areasListString.indexOf(parent.getItemAtPosition(position))
            // indexOf maps the picked display string back to its position in areasList; if two
            // areas share a display name, the first one wins.
            viewModel.selectedArea = areasList[index]
            // The old compound text belongs to the previous area, so it is cleared before the new
            // area's compounds are listed.
            binding.etCompound.text.clear()

            compoundListString.clear()
            compoundList.clear()
            compoundList.addAll(areasList[index].compounds ?: listOf())
            for (compundItem in compoundList) {
                // Uses the same language rule as the area names: English names for "en", the
                // compound field otherwise.
                if (viewModel.lang == "en")
                    compoundListString.add(compundItem.englishName.toString())
                else
                    compoundListString.add(compundItem.compound.toString())
            }
            // A fresh adapter is set on each pick so the drop-down shows only the chosen area's
            // compounds.
            binding.etCompound.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.drop_down_list,
                    R.id.tv_name,
                    compoundListString
                )
            )

        }

        binding.etCompound.setOnItemClickListener { parent, itemView, position, id ->
            val index = compoundListString.indexOf(parent.getItemAtPosition(position))
            // Skips the assignment when the picked text is not found in compoundListString.
            if (index != -1) {
                viewModel.selectedCompound = compoundList[index]
            }


        }


    }

    private fun observeListener() {

        viewModel.areaResponseObserver.observe(viewLifecycleOwner) { areaResponse ->
            when (areaResponse.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // The empty-data image shows only when data is non-null and empty; null data
                    // hides it.
                    binding.ivNoData.visibility =
                        if (areaResponse.data?.isEmpty() == true) View.VISIBLE else View.GONE
                    // The adapter is built over areasListString itself, so the names added below
                    // appear once notifyDataSetChanged runs.
                    areaAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.drop_down_list,
                        R.id.tv_name,
                        areasListString
                    )
                    binding.etArea.setAdapter(areaAdapter)

                    // A null data list adds nothing.
                    areasList.addAll(areaResponse.data.orEmpty())

                    for (areaItem in areasList) {
                        if (viewModel.lang == "en")
                            areasListString.add(areaItem.name.toString())
                        else
                            areasListString.add(areaItem.arabicName.toString())
                    }

                    areaAdapter.notifyDataSetChanged()

                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), areaResponse.message ?: getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> {
                    // Every other branch of this observer hides the dialog that LOADING shows.
                    showProgressDialog()
                }
                else -> {
                    // A network error: no connection.
                    hideProgressDialog()
                    Toasty.error(requireContext(), getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
                }
            }
        }

        viewModel.changeAreaResponseObserver.observe(viewLifecycleOwner) { changeAddress ->
            when (changeAddress.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()

                    // Both language names are stored, so either language can be shown later.
                    viewModel.setStringInPreferance("area_ar_name", viewModel.selectedArea?.arabicName.toString())
                    viewModel.setStringInPreferance("area_en_name", viewModel.selectedArea?.name.toString())

                    if (viewModel.selectedCompound != null) {
                        viewModel.setStringInPreferance(
                            "compound_ar_name",
                            viewModel.selectedCompound?.compound.toString()
                        )
                        viewModel.setStringInPreferance(
                            "compound_en_name",
                            viewModel.selectedCompound?.englishName.toString()
                        )
                    } else {
                        // For a typed compound that matched no list entry, the raw text is stored
                        // under both the Arabic and the English key.
                        viewModel.setStringInPreferance(
                            "compound_ar_name",
                            binding.etCompound.text.toString()
                        )
                        viewModel.setStringInPreferance(
                            "compound_en_name",
                            binding.etCompound.text.toString()
                        )
                    }

                    // The labels are refreshed only after the new names have been stored above.
                    binding.tvAreaValue.text = viewModel.getAreaName()
                    binding.tvCompoundValue.text = viewModel.getCompoundName()

                    // Resets the selection and compound lists so a later visit starts from an
                    // empty choice.
                    viewModel.selectedArea = null
                    compoundList.clear()
                    compoundListString.clear()

                    viewModel.selectedCompound = null
                    binding.etCompound.text.clear()
                    binding.etArea.text.clear()


                    Toasty.success(
                        requireContext(),
                        getString(R.string.address_changes_successfully),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // Leaves the screen after the success toast.
                    findNavController().popBackStack()

                }
                Status.ERROR -> {
                    hideProgressDialog()
                    // The server message is preferred, with a generic text when it is null.
                    Toasty.error(requireContext(), changeAddress.message ?: getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> {
                    showProgressDialog()
                }
                else -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
                }
            }

        }

    }

    private fun confirmChangeAddress() {
        // Cancelable, with the title hidden; the negative button only closes the dialog.
        LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
            .setTopColorRes(R.color.dialog_header_color)
            .setButtonsColorRes(R.color.order_creation_txt_color)
            .setIcon(R.drawable.ic_error_outline)
            .setMessage(R.string.confirm_change_address)
            .configureMessageView { txt: TextView -> txt.textAlignment = View.TEXT_ALIGNMENT_CENTER }
            .setCancelable(true)
            .configureTitleView { txt: TextView -> txt.visibility = View.GONE }
            .setPositiveButton(
                R.string.change_address
            ) {
                // Sends the area id as text, the compound id only when a listed compound was
                // matched (otherwise null), and always the typed compound text.
                viewModel.changeAddress(
                    viewModel.selectedArea?.id.toString(),
                    if (viewModel.selectedCompound != null) viewModel.selectedCompound?.id.toString() else null,
                    binding.etCompound.text.toString(),
                )


            }
            .setNegativeButton(R.string.cancel) { }
            .show()
    }

}
