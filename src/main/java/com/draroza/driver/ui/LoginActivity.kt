/*
 * Signs a driver in with email and password. The login button first runs the field checks, then,
 * if the device is online, sends an email login request through the view model and observes the
 * LiveData it returns. Each status update shows or hides the loading overlay. A successful login
 * stores the returned id and token in SharedPreferences and opens MainActivity on a fresh task;
 * any other outcome is shown as a dialog or a toast. The eye icon toggles password masking, and
 * isPasswordVisible records which state the field is in.
 */
package com.draroza.driver.ui

import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.draroza.customer.ui.activities.data.model.login.EmailLoginReqModel
import com.draroza.driver.R
import com.draroza.driver.baseUtils.BaseActivity
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.databinding.ActivityLoginBinding
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

class LoginActivity : BaseActivity() {
    private val binding: ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    /**
     * The factory wraps ApiHelper around ApiClient.apiService, so the view model's requests go
     * through that service.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }
    /**
     * Starts false, so the first tap on the eye icon unmasks the password and the next tap masks
     * it again.
     */
    private var isPasswordVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setWhite()
        initData()
    }

    private fun initData() {
        binding.imgPasswordHide.setOnClickListener {
            if (!isPasswordVisible) {
                // A null transformation method makes the field show the raw characters.
                binding.etPassword.transformationMethod = null
                binding.imgPasswordHide.setImageResource(R.drawable.password_show)
                isPasswordVisible = true
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
                binding.imgPasswordHide.setImageResource(R.drawable.password_hide)
                isPasswordVisible = false
            }

            // Puts the cursor back at the end of the text after the transformation method changes,
            // so typing carries on after the last character.
            binding.etPassword.setSelection(binding.etPassword.length())
        }

        binding.btnLogin.setOnClickListener {
            // Nothing is sent unless all three field checks pass.
            if (validateEmail()) {
                emailLoginApi()
            }
        }
    }

    private fun emailLoginApi() {
        if (ProjectUtil.isNetworkAvailable(this)) {
            // Each tap creates a new LiveData and a new observer tied to this activity's
            // lifecycle. The email and the password are both trimmed, and the fixed values
            // "driver" and "android" are sent with them.
            viewModel.emailLogin(
                EmailLoginReqModel(
                    binding.etEmail.text.toString().trim(),
                    binding.etPassword.text.toString().trim(),
                    "driver",
                    "android"
                )
            ).observe(this) {
                it?.let {
                    when (it.status) {
                        Status.LOADING -> {
                            showProgressDialog()
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d(TAG, "print-->" + it.data?.status.toString())
                            // The match on "422" ignores case. A message containing it gets the
                            // internet-connection dialog, and every other error message is shown
                            // as a short toast.
                            if (it.message!!.contains("422", true)) {
                                val builder = AlertDialog.Builder(this)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialog, _ ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                // The positive button is recoloured in the show listener because
                                // the dialog's buttons are looked up at the point it is shown.
                                alert.setOnShowListener {
                                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                                        ContextCompat.getColor(this, R.color.black)
                                    )
                                }
                                alert.show()
                            } else {
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            // A SUCCESS result still counts as a login only when the body's status
                            // is true. Otherwise the body's message is shown in a dialog and the
                            // screen stays open.
                            if (it.data?.status == true) {
                                SharedPreferences.userId = it.data.data.id.toString()
                                SharedPreferences.userToken = it.data.data.token
                                SharedPreferences.loginStatus = true
                                // CLEAR_TASK together with NEW_TASK clears the back stack, so
                                // pressing back from MainActivity does not return to this screen.
                                startActivity(Intent(this, MainActivity::class.java).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                })
                                finish()
                            } else {
                                val builder = AlertDialog.Builder(this)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog, _ ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                alert.setOnShowListener {
                                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                                        ContextCompat.getColor(this, R.color.black)
                                    )
                                }
                                alert.show()
                            }
                        }
                    }
                }
            }
        } else {
            Toast.makeText(
                this,
                getString(R.string.oops_internet_connection_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Runs the checks in order: empty email, malformed email, empty password. The first failure
     * focuses its field, sets its error text and returns false. For example, an email of three
     * spaces trims to "" and stops at the first check, before the format check runs.
     */
    private fun validateEmail(): Boolean {
        return if (binding.etEmail.text.toString().trim() == "") {
            binding.etEmail.requestFocus()
            binding.etEmail.error = getString(R.string.please_enter_email)
            false
        } else if (!ProjectUtil.isValidEmailId(binding.etEmail.text.toString().trim())) {
            binding.etEmail.requestFocus()
            binding.etEmail.error = getString(R.string.please_enter_valid_email)
            false
        } else if (binding.etPassword.text.toString().trim() == "") {
            binding.etPassword.requestFocus()
            binding.etPassword.error = getString(R.string.please_enter_password)
            false
        } else {
            true
        }
    }

    /**
     * The loading state is a layout overlay that this screen shows and hides, with no separate
     * dialog.
     */
    private fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    private fun hideProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }
}
