/*
 * Handles WeChat sign-in. The activity starts WeChatLogin on creation and finishes with an OK or
 * cancelled result. The nested observer registers a result launcher under the key login when its
 * owner is created. startLogin stores the success action, then launches the sign-in activity
 * through that launcher. The observer must therefore be added to a lifecycle and created before
 * startLogin runs.
 */
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.impl.utils.futures.a_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.wechatlogin.WeChatLogin

/** Signs in with WeChat and finishes with RESULT_OK when signed in, else RESULT_CANCELED. */
class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set from the sign-in answer just before the activity finishes.
        WeChatLogin.login(this) { signedIn ->
            setResult(if (signedIn) RESULT_OK else RESULT_CANCELED)
            finish()
        }
    }

    /** Registers the sign-in page's result with its owner; the result reaches `onSuccess` or `onFailure` once. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        var onSuccess: (() -> Unit)? = null
        var onFailure: (() -> Unit)? = null
        /**
         * Set only in onCreate; calling launch before that throws.
         */
        private lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            // Registering with the owner makes the registry unregister the launcher when the owner
            // is destroyed.
            @Suppress("UNCHECKED_CAST")
            launcher = registry.register("login", owner, ActivityResultContracts.StartActivityForResult(),
                a_2(this, 1) as ActivityResultCallback<ActivityResult>)
        }

        fun launch(context: Context) {
            launcher.launch(Intent(context, AhzyLoginActivity::class.java))
        }
    }

    companion object {
        /** Opens the sign-in page; [onSuccess] runs once signed in. */
        @JvmStatic
        fun startLogin(observer: LoginResultLauncherLifecycleObserver, context: Context, onSuccess: () -> Unit) {
            // Set before launching, so the result, which arrives later, finds the action.
            observer.onSuccess = onSuccess
            observer.launch(context)
        }
    }
}
