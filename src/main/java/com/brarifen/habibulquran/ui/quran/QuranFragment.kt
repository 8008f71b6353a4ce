/*
 * Shows the surah list of the Quran tab from the activity-scoped QuranViewModel. onViewCreated
 * observes quranData for as long as the view lives, while onResume asks the view model to load
 * again, so the list is rebuilt each time the tab returns. Loading shows a shimmer; both Success
 * and Error hide it along with the progress view, and Error also shows a toast.
 */
package com.brarifen.habibulquran.ui.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.databinding.FragmentQuranBinding
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showShimmer
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.QuranViewModelFactory

class QuranFragment : Fragment() {
    private var _binding: FragmentQuranBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var quranViewModel: QuranViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuranBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this is the same instance MainActivity created and loads.
        val factory = QuranViewModelFactory.getInstance(requireActivity().application)
        quranViewModel = ViewModelProvider(requireActivity(), factory)[QuranViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered once per view; the reload in onResume only pushes new values through this
        // observer and adds no second one.
        quranViewModel.quranData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showShimmer(true, binding.rvSurah, binding.shimer2)

                is Result.Success -> {
                    showShimmer(false, binding.rvSurah, binding.shimer2)
                    // The progress view is only ever hidden here; no branch in this file shows it.
                    binding.loading.showLoading(false)
                    // A new layout manager and adapter are set for each Success, so the whole list
                    // is replaced with the new data.
                    binding.rvSurah.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvSurah.adapter = QuranAdapter(result.data)
                }

                is Result.Error -> {
                    showShimmer(false, binding.rvSurah, binding.shimer2)
                    binding.loading.showLoading(false)
                    showToast(requireContext(), getString(R.string.lost_connection))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so a bookmark set on the surah screen shows as last read.
        quranViewModel.getQuranData(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is tied to viewLifecycleOwner, so it stops with the view and does not reach
        // the cleared binding.
        _binding = null
    }
}
