/*
 * Shows the wall page in a WebView when the device is online, shows an offline panel otherwise,
 * and offers logout. onCreateView inflates the binding, wires the clicks and registers a
 * connectivity receiver, then webViewCall chooses which of the two views to show. When no network
 * is found, isNetworkFailureState is set, and the next connected callback loads the page once.
 * Retry reloads on demand, and confirming logout clears stored preferences and returns to the
 * login screen.
 */
package com.mivovo.iris.fragments

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.mivovo.iris.Constants
import com.mivovo.iris.R
import com.mivovo.iris.activities.LoginScreenActivity
import com.mivovo.iris.databinding.ActivityNoInternetConnectionBinding
import com.mivovo.iris.databinding.FragmentWallBinding
import com.mivovo.iris.utils.CustomProgress
import com.mivovo.iris.utils.NetworkChangeReceiver
import com.mivovo.iris.utils.NetworkUtil
import com.mivovo.iris.utils.SharedPreferencesHelper
import com.mivovo.iris.utils.UserInterfaceUtils

class WallFragment : BaseFragment(), NetworkChangeReceiver.ConnectionChangeCallback, View.OnClickListener {
    /**
     * Set only when webViewCall finds no network. onConnectionChange clears it after reloading, so
     * repeated connected events trigger only one reload.
     */
    private var isNetworkFailureState = false
    private var _binding: FragmentWallBinding? = null
    /**
     * Non-null accessor for _binding. It throws while _binding is null, so use it only once
     * onCreateView has assigned it.
     */
    private val binding: FragmentWallBinding get() = _binding!!
    private lateinit var noConnectionBinding: ActivityNoInternetConnectionBinding
    private var receiver: NetworkChangeReceiver? = null
    private lateinit var mProgress: CustomProgress

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWallBinding.inflate(inflater, container, false)
        // The no-connection panel included in the fragment's view, shown while offline.
        noConnectionBinding = binding.noConnection
        // Runs before webViewCall, so the progress bar starts hidden and is shown again only when
        // a page begins loading.
        initializer()
        webViewCall()
        return binding.root
    }

    private fun initializer(){
        mProgress = UserInterfaceUtils.initProgress(requireActivity())
        binding.progressBar.visibility = View.GONE
        noConnectionBinding.btnCancel.visibility = View.GONE//Because no need to use cancel button in this scenario
        noConnectionBinding.btnRetry.setOnClickListener(this)
        binding.ivLogout.setOnClickListener(this)

        receiver = Constants.registerInternetReceiver(requireContext(), this)//To retrieve the data again when internet connected again(if there  was no internet at first time)
    }

    /**
     * Unregisters with the view it was registered for, so a recreated view has one receiver; an
     * exception from unregistering is only logged.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (receiver != null)
                requireActivity().unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun webViewCall(){//To open the url link in web view
        try {
            // Checks the network once. Each branch leaves exactly one of the web view and the
            // offline panel visible.
            if (NetworkUtil.isNetworkAvailable(requireActivity())){
                binding.wvWall.visibility = View.VISIBLE
                noConnectionBinding.root.visibility = View.GONE
                initWebView(binding.wvWall, binding.progressBar)
            }else{
                binding.wvWall.visibility = View.GONE
                noConnectionBinding.root.visibility = View.VISIBLE
                isNetworkFailureState = true
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun initWebView(webView: WebView, progressBar: ProgressBar){//Configures the web view and loads the wall page
        val TAG = "POSTS"
        try {
            webView.isVerticalScrollBarEnabled = true
            // Lets page scripts open windows and declares support for multiple windows.
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.settings.setSupportMultipleWindows(true)

            webView.settings.builtInZoomControls = false
            webView.settings.javaScriptEnabled = true
            webView.settings.databaseEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.setGeolocationEnabled(true)
            webView.settings.saveFormData = false
            webView.settings.savePassword = false
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.pluginState = WebSettings.PluginState.ON
            webView.settings.setGeolocationEnabled(true)
            webView.webViewClient = WebViewClient()
            // Setting a client keeps link navigation inside this WebView. This client shows the
            // progress bar when a page starts loading and hides it when the page finishes.
            webView.webViewClient = (object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    progressBar.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progressBar.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }
            })
            // Loads only after the client is attached, so the very first page start already shows
            // the progress bar.
            webView.loadUrl(Constants.WALL_POST_URL)
        } catch (e: Exception) {
            // Hides the bar so a failed setup does not leave a spinner on screen. The offline
            // panel stays hidden in this case.
            progressBar.visibility = View.GONE
            Log.e(TAG, "Error configuring web view:\n" + Log.getStackTraceString(e))
        }
    }

    /**
     * Called by the receiver registered in initializer. For example, if the device is offline at
     * start, the flag is true; when Wi-Fi returns, webViewCall runs and the flag is cleared.
     */
    override fun onConnectionChange(isConnected: Boolean) {
        if (isConnected && isNetworkFailureState){
            webViewCall()
            isNetworkFailureState = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_retry -> { //Retry loading the page if the connection is available
                // Checks the network again before loading. An offline tap only shows a toast and
                // leaves the panel as it is.
                if (NetworkUtil.isNetworkAvailable(requireContext())) {
                    webViewCall()
                } else UserInterfaceUtils.showToast(requireContext(), getString(R.string.no_connection))
            }
            // Only the positive button gets a listener; the negative button passes null and simply
            // closes the dialog.
            R.id.ivLogout ->{
                UserInterfaceUtils.showConfirmationDialog(requireContext(), getString(R.string.title_confirm), getString(R.string.msg_confirm_logout),//Show prompt
                        getString(R.string.btn_yes), getString(R.string.btn_no), confirmationPositive, null)
            }
        }
    }

    /**
     * Does nothing here. Reloading after a failure happens through onConnectionChange and the
     * retry button.
     */
    override fun reloadOnConnectionFailure() {

    }

    /**
     * Runs when the user confirms logout. Preferences are cleared before the login screen starts,
     * so it opens without stored credentials.
     */
    private var confirmationPositive = DialogInterface.OnClickListener { _, _ ->
        SharedPreferencesHelper.clearAll(requireContext())//Clear all stored creds in shared pref
        startActivity(Intent(requireContext(), LoginScreenActivity::class.java))//Redirect to login page
        // Finishing the host activity means pressing back from the login screen does not return to
        // the wall.
        requireActivity().finish()
        // Called right after finish, so the exit uses these slide animations instead of the
        // default transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

}
