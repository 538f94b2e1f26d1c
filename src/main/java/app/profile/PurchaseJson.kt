package app.profile

import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** The purchase's JSON as the store sent it (billing's `zzc`). */
internal val Purchase.c: JSONObject get() = JSONObject(originalJson)
