package app.push

import com.quarefen.magicapp.push.PushService

/** Injects the fields of the push service. */
interface PushServiceInjector {
    fun injectPushService(service: PushService)
}
