/*
 * Turns a view click into one of several UI actions, picked by the action code fixed at
 * construction, all working through the shared MainActivity: its binding, handler, firebaseApp and
 * generatedBitmap. Action 3 is the main path. It checks the network, the input text and, for
 * non-subscribers, the free-query count. It then calls a cloud function on a GlobalScope
 * coroutine, decodes the Base64 reply into activity.generatedBitmap and posts GenerateTask to
 * activity.handler. Other codes open a screen, hide the keyboard, clear the text, or save or share
 * the image once permissions are granted.
 */
package app.handlers

import ai.logo.generator.art.R
import ai.logo.generator.art.ui.MainActivity
import ai.logo.generator.art.ui.ProScreen
import ai.logo.generator.art.ui.SettingScreen
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.billing.BillingManager
import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallOptions
import app.common.ProductIds
import app.common.AppUtils
import app.views.ViewUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import remote.CloudFunction

// Class that handles ClickListener
class ClickHandler(private val activity: MainActivity, val action: Int) : View.OnClickListener {
    /**
     * action picks the behaviour; any value outside 0..10 falls through to closing the export
     * dialog.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, ProScreen::class.java))
            }
            1 -> {
                activity.startActivity(Intent(activity, SettingScreen::class.java))
            }
            2 -> {
                // The text field loses focus and the soft keyboard is hidden before ViewActionTask
                // is posted with true; action 6 posts the same task with false.
                val editTextWithActiveKeyboard: EditText = activity.binding.editTextText
                editTextWithActiveKeyboard.clearFocus()
                val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editTextWithActiveKeyboard.windowToken, 0)
                activity.handler.post(ViewActionTask(true, activity, 0))
            }
            3 -> {
                // Network is checked first, so with no connection even blank text gets the toast
                // rather than the field error.
                if (!AppUtils.isNetworkAvailable(activity))
                    AppUtils.showToast(activity, AppUtils.getString(activity, R.string.internet_connectivity))
                else if (activity.binding.editTextText.text.toString().trim() == "")
                    activity.binding.editTextText.error = AppUtils.getString(activity, R.string.enter_some_text)
                else {
                    // Comparing with != true treats missing preferences like an unsubscribed user,
                    // so only a stored true skips the limit.
                    if (BillingManager.preferences?.getBoolean("IsSubscribedOrPurchasedUserConst", false) != true) {
                        val preference = activity.getSharedPreferences("ai.logo.generator.art",
                            Context.MODE_PRIVATE)
                        val countClicks = preference.getInt("freeQuery", 0)
                        // A count of 0 lets the query through; 1 or more sends the user to
                        // ProScreen and returns before any call is made.
                        if (countClicks >= 1) {
                            activity.startActivity(Intent(activity, ProScreen::class.java))
                            return
                        }
                    }
                    // Check if App Init Previously.
                    val firebaseApp = activity.firebaseApp
                    // When firebaseApp is null, this click only initializes it and makes no call,
                    // so the query runs on a later click.
                    if (firebaseApp != null) {
                        // Initialization of functions
                        val functions = FirebaseFunctions.getInstance(firebaseApp, "us-central1")

                        // Show Loading
                        activity.showLoading(true)

                        // Calling Function
                        GlobalScope.launch {
                            // The block runs on GlobalScope's default dispatcher, not the main
                            // thread, and the follow-up UI step is posted to activity.handler.
                            try {
                                Log.d("callingCloud", "Calling fun")
                                val callable = CloudFunction(functions, HttpsCallOptions())
                                // The text is read again here, when the coroutine runs, not when
                                // the click was checked.
                                val data = hashMapOf("query" to activity.binding.editTextText.text.toString())
                                // Allow the call up to three minutes
                                callable.options.timeout = 3L
                                callable.options.timeoutUnits = TimeUnit.MINUTES
                                val result = callable.call(data).await()
                                val imageBaseValue: Any? = result.data
                                Log.d("callingCloud", imageBaseValue.toString())
                                // The reply's toString is treated as Base64. Invalid input makes
                                // decode throw into the catch below, while bytes that are not an
                                // image make decodeByteArray return null without throwing.
                                val bytesImage = Base64.decode(imageBaseValue.toString(), Base64.DEFAULT)
                                activity.generatedBitmap =
                                    BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.size)
                                activity.handler.post(GenerateTask(activity, 4))
                            } catch (e: Exception) {
                                // Any failure in the block, including a timeout or bad Base64,
                                // ends here: loading is hidden and a generic toast is shown.
                                e.printStackTrace()
                                Log.d("callingCloud", " Exception : ${e.message}")
                                activity.showLoading(false)
                                AppUtils.showToast(activity, AppUtils.getString(activity, R.string.something_went_wrong))
                            }
                        }
                    } else {
                        activity.firebaseApp = FirebaseApp.initializeApp(activity)
                        Log.d("callingCloud", "Firebase App not initialize")
                    }
                }
            }
            4 -> {
                activity.binding.editTextText.text.clear()
            }
            5 -> {
                // Actions 5 and 8 only log, taking the click without changing anything.
                Log.d("emptyClick", "Click to empty")
            }
            6 -> {
                activity.handler.post(ViewActionTask(false, activity, 0))
            }
            7 -> {
                activity.startActivity(Intent(activity, ProScreen::class.java))
            }
            8 -> {
                Log.d("emptyClick", "Click to empty")
            }
            9 -> {
                // Saving runs only once AppUtils.hasPermissions reports the permissions granted;
                // otherwise they are requested with a code distinct from the share action's.
                if (AppUtils.hasPermissions(activity, *ProductIds.permissions)) {
                    activity.saveImage()
                } else {
                    AppUtils.requestPermissions(activity, AppUtils.getString(activity,
                        R.string.permissions_to_proceed_further),
                        303030,
                        *ProductIds.permissions)
                }
            }
            10 -> {
                if (AppUtils.hasPermissions(activity, *ProductIds.permissions)) {
                    activity.shareImage()
                } else {
                    AppUtils.requestPermissions(activity, AppUtils.getString(activity,
                        R.string.permissions_to_proceed_further),
                        404040,
                        *ProductIds.permissions)
                }
            }
            else -> {
                ViewUtils.hide(activity.bindingExport.root)
            }
        }
    }
}
