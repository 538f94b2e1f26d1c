/*
 * Packs many small UI callbacks into one zero-argument function class: the caller picks a branch
 * with an integer kind and supplies up to two objects, which invoke casts to the types that branch
 * needs and then uses. Most branches forward to a view model, a navigation controller or a
 * supplied lambda and return Unit, while kinds 1, 2, 4 and 14 return a computed value. Kind 0
 * shares a Ref.BooleanRef with IntPairAction kind 0, and StateSyncCoroutine wires the two into a
 * drag detector: the drag handler sets the flag and this branch clears it on drag end.
 */
package app.callbacks2

import alledor.state.InputFocusRequested
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.avatar2.AvatarDetailsViewModel
import app.avatar2.TabTarget
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.firebasedb.Post
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import components.PermissionState
import components.isGranted
import countdown.CloseClicked
import countdown.ContinueClicked
import countdown.CountdownViewModel
import countdown.PermissionRequested
import creation.events.CreationState
import creation.events.EditPrompt
import creation.events.GenerateVariations
import app.home.HomeBottomTab
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import notifications.NotificationsViewModel
import notifications.PostNotificationsRequested
import app.paywall4.ProductInfo
import app.paywall4.SelectedEvent
import postview.OpenPost
import postview.PostViewArgs
import postview.PostViewEvent
import app.ui.dispatch.DeleteDataTask
import app.ui.dispatch.SettingsViewModel

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
class ActionLambda : () -> Any? {
    /**
     * Selects the branch in invoke; 0 through 16 each have their own branch, and any other value
     * falls to the last one, which sends InputFocusRequested.
     */
    val kind: Int
    val arg: Any?
    val extra: Any?

    constructor(kind: Int, arg: Any?, extra: Any?) {
        this.kind = kind
        this.arg = arg
        this.extra = extra
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Runs the callback once after a drag has set the flag
                val flag: Ref.BooleanRef = arg as Ref.BooleanRef
                // Clearing the flag before calling the callback means a drag end without a new
                // upward drag does nothing; for example, one upward drag followed by two onDragEnd
                // calls runs the callback once.
                if (flag.element) {
                    flag.element = false
                    (extra as () -> Any?).invoke()
                }
                Unit
            }
            1 -> {
                // Maps every element name and JsonNames alias of the descriptor to its index
                val descriptor: SerialDescriptor = arg as SerialDescriptor
                val json: Json = extra as Json
                val map = LinkedHashMap<String, Int>()
                // Lowercasing applies only when both conditions hold: the Json instance decodes
                // enums case-insensitively and the descriptor is an enum, so a non-enum descriptor
                // keeps names as written.
                val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                cl.k_2.i(json, descriptor)
                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull yields null both when an element has no JsonNames annotation
                    // and when it has more than one, so in either case no aliases are added for
                    // that element.
                    val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                    if (jsonNames != null) {
                        for (n in jsonNames.names) {
                            val key: String = if (ignoreCase) n.lowercase() else n
                            cl.k_2.b(map, descriptor, key, i)
                        }
                    }
                    // The element's own name goes through the same call only in case-insensitive
                    // mode, as its lowercase form; otherwise elementName stays null and only the
                    // aliases above are added by this loop.
                    val elementName: String? = if (ignoreCase) descriptor.getElementName(i).lowercase() else null
                    if (elementName != null) {
                        cl.k_2.b(map, descriptor, elementName, i)
                    }
                }
                // An empty result is replaced by the shared empty map, so the unused LinkedHashMap
                // is not returned.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            2 -> {
                // Advertising id, or an empty string when tracking is limited or unavailable
                val context: Context = arg as Context
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    // The id is returned only when ad tracking is not limited, Play services
                    // report 0 (the success code) and the id is not null; every other path,
                    // including any thrown exception, reaches the empty string below.
                    if (!adInfo.isLimitAdTrackingEnabled) {
                        val availability = GoogleApiAvailability.getInstance()
                        if (availability.isGooglePlayServicesAvailable(context) == 0 && adInfo.id != null) {
                            return adInfo.id!!
                        }
                    }
                } catch (e: GooglePlayServicesNotAvailableException) {
                    zh.b_2.v(arrayOf<Any?>())
                } catch (e: Throwable) {
                    zh.b_2.v(arrayOf<Any?>())
                }
                ""
            }
            3 -> {
                val navController: NavHostController = arg as NavHostController
                navController.popBackStack()
                (extra as AvatarDetailsViewModel).onEvent(TabTarget.FIRST)
                Unit
            }
            4 -> {
                val event: PostViewEvent = arg as PostViewEvent
                // Only an OpenPost event is accepted here, and any other PostViewEvent makes this
                // cast throw; this branch returns the built PostViewArgs instead of Unit.
                val openPost: OpenPost = event as OpenPost
                val post: Post = openPost.post
                val text: String = extra as String
                PostViewArgs(post, text, openPost.origin)
            }
            5 -> {
                // Requests the notification permission where the platform requires it
                val launcher: ActivityResultLauncher<String> = arg as ActivityResultLauncher<String>
                val vm2: CountdownViewModel = extra as CountdownViewModel
                // Below API 33 only ContinueClicked is sent; from 33 on, PermissionRequested is
                // sent first and ContinueClicked follows at once, without waiting for the
                // launcher's result.
                if (Build.VERSION.SDK_INT >= 33) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS")
                    vm2.onEvent(PermissionRequested)
                }
                vm2.onEvent(ContinueClicked)
                Unit
            }
            6 -> {
                val navController: NavHostController = extra as NavHostController
                val vm3: CountdownViewModel = arg as CountdownViewModel
                // CloseClicked reaches the view model before the screen is popped.
                vm3.onEvent(CloseClicked)
                navController.popBackStack()
                Unit
            }
            7 -> {
                val viewModel: SettingsViewModel = arg as SettingsViewModel
                val deletePopup: MutableState<Boolean> = extra as MutableState<Boolean>
                // launch returns without waiting for the deletion on the IO dispatcher, so the
                // popup flag is flipped straight away; it is flipped rather than set to false, so
                // a hidden popup would become visible.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteDataTask(viewModel, null))
                deletePopup.value = !deletePopup.value
                Unit
            }
            8 -> {
                val onEvent: (SelectedEvent) -> Unit = arg as (SelectedEvent) -> Unit
                val product: ProductInfo = extra as ProductInfo
                onEvent(SelectedEvent(product))
                Unit
            }
            9 -> {
                val action: (PhotoPack) -> Unit = arg as (PhotoPack) -> Unit
                val photoPack: PhotoPack = extra as PhotoPack
                action(photoPack)
                Unit
            }
            10 -> {
                val clickCallback: (Post) -> Unit = arg as (Post) -> Unit
                val avatar: Post = extra as Post
                clickCallback(avatar)
                Unit
            }
            11 -> {
                val permissionState: PermissionState = arg as PermissionState
                val onLater: () -> Unit = extra as () -> Unit
                // A granted permission calls onLater; otherwise the system request is launched and
                // onLater is not called here.
                if (isGranted(permissionState.status)) {
                    onLater.invoke()
                } else {
                    permissionState.launchPermissionRequest()
                }
                Unit
            }
            12 -> {
                // Opens the app's system settings page
                val context: Context = arg as Context
                val onLater: () -> Unit = extra as () -> Unit
                // A Context that is not an Activity makes this branch do nothing, so onLater is
                // not called either; when it is an Activity, onLater runs right after
                // startActivity returns, not when the user leaves the settings page.
                if (context is Activity) {
                    val activity: Activity = context
                    val uri: Uri = Uri.fromParts("package", activity.packageName, null)
                    val intent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
                    intent.addCategory("android.intent.category.DEFAULT")
                    activity.startActivity(intent)
                    onLater()
                }
                Unit
            }
            13 -> {
                val eventCallback: (Any) -> Unit = arg as (Any) -> Unit
                val state: CreationState = extra as CreationState
                val post: Post = state.post
                eventCallback(GenerateVariations(post))
                Unit
            }
            14 -> {
                val a: String = arg as String
                val b: String = extra as String
                EditPrompt(a, b)
            }
            15 -> {
                val launcherPostNotification: ActivityResultLauncher<String> = arg as ActivityResultLauncher<String>
                // Below API 33 this branch does nothing, so the view model receives no event.
                if (Build.VERSION.SDK_INT >= 33) {
                    launcherPostNotification.launch("android.permission.POST_NOTIFICATIONS")
                    (extra as NotificationsViewModel).onEvent(PostNotificationsRequested)
                }
                Unit
            }
            16 -> {
                val onSelect: (HomeBottomTab) -> Unit = arg as (HomeBottomTab) -> Unit
                val item: HomeBottomTab = extra as HomeBottomTab
                onSelect(item)
                Unit
            }
            else -> {
                // Reached for every kind outside 0 to 16; the event is sent before focus is
                // requested.
                val onEventSent: (Any) -> Unit = arg as (Any) -> Unit
                val focusRequester: FocusRequester = extra as FocusRequester
                onEventSent(InputFocusRequested)
                focusRequester.requestFocus()
                Unit
            }
        }
    }
}
