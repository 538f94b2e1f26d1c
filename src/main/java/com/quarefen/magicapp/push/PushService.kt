package com.quarefen.magicapp.push

import app.di.AppModule
import app.di.ServiceModule
import app.push.LocalPushManager
import app.repository.UserRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.quarefen.magicapp.data.ai_avatar.Data
import com.quarefen.magicapp.data.ai_avatar.PushResult
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the backend's pushes about finished results. A push's data holds the [PushResult]:
 * "title", "body" and "data", the JSON of its command and callback parameters. Its title and body
 * are shown, and its data is handed to the user repository, which reloads the results.
 */
class PushService : FirebaseMessagingService() {
    lateinit var userRepository: UserRepository
    lateinit var localPushManager: LocalPushManager

    override fun onCreate() {
        val app = application as GeneratedComponentManager<*>
        ServiceModule(app.generatedComponent() as AppModule).injectPushService(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val push = PushResult(
            body = data["body"].orEmpty(),
            pushData = Gson().fromJson(data["data"], Data::class.java),
            title = data["title"].orEmpty(),
        )
        localPushManager.showResult(push.title, push.body)
        CoroutineScope(Dispatchers.IO).launch { userRepository.handlePayload(push.pushData) }
    }
}
