/*
 * Builds the home tab: a greeting, horizontal previews of hijaiyah letters and tadarus surahs, and
 * taps that open the hijaiyah, tadarus and prayer-time activities or switch to the Quran tab.
 * onCreateView gets the view models from two factories, and onViewCreated then wires the menu and
 * starts three observations tied to the view lifecycle. The user's progress and the tadarus surah
 * list arrive independently; each stores its piece and calls setTotalSurahFinish, which counts
 * completed surahs once both are present and passes the count to the activity-scoped
 * ProfileViewModel. Each list observer shows a shimmer while loading and a toast on error.
 */
package com.brarifen.habibulquran.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.databinding.FragmentHomeBinding
import com.brarifen.habibulquran.databinding.ItemTadarusHomeCardBinding
import com.brarifen.habibulquran.ui.hijaiyah.HijaiyahMenuActivity
import com.brarifen.habibulquran.ui.hijaiyah.HijaiyahMenuAdapter
import com.brarifen.habibulquran.ui.hijaiyah.HijaiyahViewModel
import com.brarifen.habibulquran.ui.prayertime.PrayerTimeActivity
import com.brarifen.habibulquran.ui.profile.ProfileViewModel
import com.brarifen.habibulquran.ui.tadarus.TadarusMenuActivity
import com.brarifen.habibulquran.ui.tadarus.TadarusViewModel
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.setSafeOnClickListener
import com.brarifen.habibulquran.utils.showShimmer
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.QuranViewModelFactory
import com.brarifen.habibulquran.utils.viewmodel.UserID
import com.brarifen.habibulquran.utils.viewmodel.UserViewModelFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class HomeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the view tree is not held after the view
     * is gone.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * This one and tadarusViewModel use the fragment as owner, unlike profileViewModel, so they
     * are not shared with other screens.
     */
    private lateinit var hijaiyahViewModel: HijaiyahViewModel
    private lateinit var tadarusViewModel: TadarusViewModel
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Assigned in onViewCreated, so setUserProgress must run after that assignment.
     */
    private lateinit var userID: UserID

    // Both are needed to count the completed surahs; whichever arrives last does the count.
    private var userScore: Int? = null
    /**
     * Holds the last successful tadarus list; it stays null if the request fails, in which case no
     * count is sent.
     */
    private var tadarusList: List<Data>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val quranFactory = QuranViewModelFactory.getInstance(requireActivity().application)
        val userFactory = UserViewModelFactory.getInstance(requireActivity().application)
        hijaiyahViewModel = ViewModelProvider(this, quranFactory)[HijaiyahViewModel::class.java]
        tadarusViewModel = ViewModelProvider(this, quranFactory)[TadarusViewModel::class.java]
        // Scoped to the activity, so the profile tab reads the same completed-surah count.
        profileViewModel = ViewModelProvider(requireActivity(), userFactory)[ProfileViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userID = UserID(UserIdPreferences(requireContext()))

        // setMenu only attaches listeners; the three calls after it each start an observer, and
        // their results can come back in any order.
        setMenu()
        setUserProgress()
        setMakhrajPreview()
        setTadarusPreview()
    }

    private fun setMenu() {
        with(binding) {
            // Each button and the image beside it open the same activity, so either one works as a
            // tap target.
            btnShowMakhraj.setSafeOnClickListener { openActivity(HijaiyahMenuActivity::class.java) }
            ivMakhraj.setSafeOnClickListener { openActivity(HijaiyahMenuActivity::class.java) }
            btnShowTadarus.setSafeOnClickListener { openActivity(TadarusMenuActivity::class.java) }
            ivTadarus.setSafeOnClickListener { openActivity(TadarusMenuActivity::class.java) }
            cvFeature.setSafeOnClickListener { openActivity(PrayerTimeActivity::class.java) }
            // Selecting the bottom navigation item switches tabs the same way a tap on it does.
            ivTilawah.setSafeOnClickListener {
                requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId =
                    R.id.navigation_quran
            }
        }
    }

    private fun openActivity(activity: Class<*>) {
        // Starts the activity from the fragment's context with no extras or flags.
        startActivity(Intent(requireContext(), activity))
    }

    private fun setUserProgress() {
        // Each id emission registers an observer, tied to viewLifecycleOwner, on what
        // getUserProgress returns for that id, so every such observer ends with the view.
        userID.id.observe(viewLifecycleOwner) { id ->
            profileViewModel.getUserProgress(id).observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Success -> {
                        val data = result.data
                        // The Firebase account name wins, and the server name is used only when
                        // Firebase has none.
                        val userName = Firebase.auth.currentUser?.displayName
                            ?: data?.result?.user?.displayName
                        // orEmpty keeps the format argument from being null when neither source
                        // has a name, so the greeting shows an empty name rather than the word
                        // null.
                        binding.tvWelcomeUser.text = getString(R.string.welcome_user, userName.orEmpty())
                        // This may be null, and setTotalSurahFinish then returns without a count.
                        userScore = data?.result?.score?.totalScore
                        setTotalSurahFinish()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setMakhrajPreview() {
        // Loading shows the shimmer over rvMakhraj, and both Success and Error hide it again.
        hijaiyahViewModel.getAllHijaiyah().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showShimmer(true, binding.rvMakhraj, binding.shimmer)

                is Result.Success -> {
                    showShimmer(false, binding.rvMakhraj, binding.shimmer)
                    // A new layout manager and adapter are set on every Success, so the list is
                    // replaced rather than updated.
                    binding.rvMakhraj.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding.rvMakhraj.adapter = HijaiyahMenuAdapter(result.data)
                }

                is Result.Error -> {
                    showShimmer(false, binding.rvMakhraj, binding.shimmer)
                    showToast(requireContext(), getString(R.string.lost_connection))
                }
            }
        }
    }

    private fun setTadarusPreview() {
        tadarusViewModel.getTadarusSurah().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showShimmer(true, binding.rvTadarus, binding.shimmerTadarus)

                is Result.Success -> {
                    showShimmer(false, binding.rvTadarus, binding.shimmerTadarus)
                    binding.rvTadarus.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding.rvTadarus.adapter = TadarusHomeAdapter(result.data)
                    // Stored before the count, so setTotalSurahFinish sees this list whether or
                    // not the score has already arrived.
                    tadarusList = result.data
                    setTotalSurahFinish()
                }

                is Result.Error -> {
                    showShimmer(false, binding.rvTadarus, binding.shimmerTadarus)
                    showToast(requireContext(), getString(R.string.lost_connection))
                }
            }
        }
    }

    /**
     * A surah counts as completed when the user's score reaches its cumulative totalScore, the
     * ayatId of its last verse. Nothing else feeds the count the profile tab shows.
     */
    private fun setTotalSurahFinish() {
        // A null value here means the other request has not succeeded yet, and its own success
        // will call this again.
        val score = userScore ?: return
        val list = tadarusList ?: return
        // With a score of 10 and surahs whose totalScore is 7, 10 and 13, the first two count,
        // giving 2; a surah with a null totalScore never counts.
        profileViewModel.setTotalSurahFinish(list.count { surah -> surah.totalScore?.let { score >= it } == true })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are tied to viewLifecycleOwner, which is destroyed with the view, so they
        // stop before binding could be read after this.
        _binding = null
    }

    /**
     * Preview cards of the tadarus surahs; a tap opens the tadarus menu.
     */
    private class TadarusHomeAdapter(private val listSurah: List<Data>) :
        RecyclerView.Adapter<TadarusHomeAdapter.ViewHolder>() {

        class ViewHolder(private val binding: ItemTadarusHomeCardBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Data) {
                // Shows the id field of the transliteration, and an empty label when it is null.
                binding.tvSurahName.text = item.name.transliteration?.id
                // count_ayat is a format string that is filled with the verse count.
                binding.tvTotalAyat.text = itemView.context.getString(R.string.count_ayat, item.numberOfVerses)
                // The listener is reset on each bind, so a recycled card never keeps another
                // surah's handler; every card opens the same menu.
                itemView.setSafeOnClickListener {
                    it.context.startActivity(Intent(it.context, TadarusMenuActivity::class.java))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToParent is false because RecyclerView adds the row itself; parent is still
            // passed so the row's layout params fit the list.
            val binding = ItemTadarusHomeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(listSurah[position])
        }

        override fun getItemCount(): Int = listSurah.size
    }
}
