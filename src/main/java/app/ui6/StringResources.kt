package app.ui6

import actions.OpenImageAction
import app.callbacks2.b
import app.profile.iconRes
import avatardetails.post
import login.isDeleteAccount
import login.isSignUp
import profile.isPro
import profile.packs
import profile.styles
import w1.s
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import avatardetails.AvatarDetailsViewModel
import avatars.AvatarImagesGridContent
import callbacks.EventAction
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import components.AppButton
import components.TopBar
import imagepicker.ImagePickerResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginState
import navhost.NavGraphSetup
import placement.Placement
import profile.ImagePickedEvent
import profile.ProfileHeader
import profile.ProfileState
import rename.NamePlaceholder
import rename.RenameClickAction
import saved.BackButtonLabel
import app.profile.PostsGridScope as PostsGridContent
import app.profile.ArtworkFilter as SavedTab
import screens.HomeGraphBuilder
import screens.ImagesGridContent
import app.avatar.NavigateBackAction as NavigateUpAction
import share.DownloadImageBlock
import share.ShareImageBlock
import share.SheetDragHandle
import creation.events.SocialMediaData as SocialMedia
import creation.events.ShareImageData as SocialMediaItem
import theme.AccentColor
import theme.AppFontFamily
import theme.AppTypography
import theme.FocusedIndicatorColor
import theme.GoogleButtonColor
import theme.HintColor
import theme.LinkColor
import theme.MainColor
import theme.ProColor
import theme.TitleColor
import theme.UnfocusedIndicatorColor
import web.WebViewSetup
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import kf.a_4
import kf.b
import kf.c
import kf.e
import androidx.lifecycle.e
import va.s
import w1.Z
import zh.C
import i1.f
import i1.i
import i1.d
import i1.e
import i1.G
import rd.d
import m7.a
import m7.b
import m7.e
import m7.h
import m7.i
import q2.w
import j0.o
import j0.e
import r2.a
import r2.b
import l2.a
import l2.b
import l2.c
import l2.d
import l2.e
import l2.f
import l2.g
import l2.h
import l2.i
import l2.j
import l2.k
import l2.l
import l2.m
import l2.n
import l2.o
import l2.p
import q2.a
import q2.f
import se.n
import com.google.accompanist.pager.PagerState
import coil.compose.AsyncImagePainter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.Orientation

abstract class StringResources : androidx.core.widget.l {

    companion object {

        const val NO_VALUE_C = 10
        const val NO_VALUE_B = 6
        const val NO_VALUE_A = 9
        const val NO_VALUE_D = 5
        const val NO_VALUE_E = 15

        /**
         * Checks that a list of components forms a valid dependency graph and throws otherwise; it
         * returns nothing and leaves the list's order untouched. It builds one node per component
         * and links nodes through the classes they provide and need. It then keeps removing nodes
         * that nothing depends on. Nodes that can never be removed are reported in kf.k_2.
         */
        @JvmStatic
        fun sortComponentGraph(list: ArrayList<kf.b_2<*>>) {
            // Keys pair a provided class with the isSet flag. A class offered as a set
            // contribution and the same class offered alone therefore land under different keys
            // and never clash.
            val hashMap = HashMap<kf.i_2, HashSet<kf.h_2>>(list.size)
            // One node is made per component. A component that provides several classes shares
            // this single node across all of their keys.
            for (component in list) {
                val hVar = kf.h_2(component)
                for (cls in component.b as Set<kf.s_2<*>>) {
                    val isSet = component.e != 0
                    val i = kf.i_2(cls, isSet)
                    if (!hashMap.containsKey(i)) {
                        hashMap[i] = HashSet()
                    }
                    val hashSet = hashMap[i]!!
                    // A second provider for a non-set key is rejected at once. If two components
                    // both list class X with e == 0, the second one reached throws "Multiple
                    // components provide X.". Set keys may collect any number of providers.
                    if (!hashSet.isEmpty() && !isSet) {
                        throw IllegalArgumentException("Multiple components provide $cls.")
                    }
                    hashSet.add(hVar)
                }
            }
            // Second pass links the nodes. For each dependency with c == 0, every provider of the
            // matching key goes into the node's b set, and the node goes into each provider's c
            // set. A dependency with no provider in the map is skipped here rather than reported.
            for (hashSet1 in hashMap.values) {
                for (hVar2 in hashSet1) {
                    for (next in hVar2.a.c as Set<kf.j_2>) {
                        if (next.c == 0) {
                            // b == 2 selects the set-flavoured key, matching how providers were
                            // keyed in the first pass.
                            val z = next.b == 2
                            val iVar = kf.i_2(next.a_4, z)
                            val hashSet2: HashSet<kf.h_2>? = hashMap[iVar]
                            if (hashSet2 == null) {
                                continue
                            }
                            for (hVar3 in hashSet2) {
                                hVar2.b.add(hVar3)
                                hVar3.c.add(hVar2)
                            }
                        }
                    }
                }
            }
            // The same node object can sit under several keys. Gathering all nodes into one set
            // removes those repeats before removals are counted.
            val hashSet3: HashSet<kf.h_2> = HashSet()
            for (hashSet4 in hashMap.values) {
                hashSet3.addAll(hashSet4)
            }
            // The ready set starts with nodes whose c set is empty, meaning no other node depends
            // on them. A component that needs one of its own provided classes is in its own c set,
            // so it never becomes ready and is treated as part of a cycle.
            val hashSet5: HashSet<kf.h_2> = HashSet()
            for (hVar4 in hashSet3) {
                if (hVar4.c.isEmpty()) {
                    hashSet5.add(hVar4)
                }
            }
            var i2 = 0
            // Removing a ready node takes it out of the c set of each node in its b set, and any
            // node whose c set becomes empty is ready next. Example: A needs B and B needs
            // nothing. A starts ready, its removal empties B's c set, B follows, and the count
            // reaches 2.
            while (!hashSet5.isEmpty()) {
                val hVar5: kf.h_2 = hashSet5.iterator().next()
                hashSet5.remove(hVar5)
                i2++
                for (hVar6 in hVar5.b as HashSet<kf.h_2>) {
                    hVar6.c.remove(hVar5)
                    if (hVar6.c.isEmpty()) {
                        hashSet5.add(hVar6)
                    }
                }
            }
            // Every component must be removed exactly once; a lower count means a cycle remains.
            // Only leftovers that are still depended on and still depend on others go into the
            // error. For instance, a component needed only by a cycle member, but needing nothing
            // itself, stays unremoved yet is left out of the report.
            if (i2 != list.size) {
                val arrayList: ArrayList<kf.b_2<*>> = ArrayList()
                for (hVar7 in hashSet3) {
                    if (!hVar7.c.isEmpty() && !hVar7.b.isEmpty()) {
                        arrayList.add(hVar7.a)
                    }
                }
                throw kf.k_2(arrayList)
            }
        }

        /**
         * Builds the lookup map that resolveServerValue consults. Its single 'timestamp' entry is
         * what a '.sv': 'timestamp' placeholder resolves to. timestamp.l() is read once here, so
         * every placeholder resolved with this map gets the same value.
         */
        @JvmStatic
        fun createTimestampMap(
            timestamp: ig.a_2
        ): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            map["timestamp"] = timestamp.l()
            return map
        }

        /**
         * Accepts a node as a priority only when its own f() part is empty and the node is either
         * empty or one of og.j_2, og.w_2 and og.i_2. validatePriority throws for anything else.
         */
        @JvmStatic
        fun isLeafNode(s: og.s_2): kotlin.Boolean {
            return s.f().isEmpty() && (s.isEmpty() || s is og.j_2 || s is og.w_2 || s is og.i_2)
        }

        /**
         * Turns a raw priority value into a node and rejects anything isLeafNode refuses. The path
         * only shapes the error text: with a path the message starts "Path '<path>'", and with
         * null it starts "Node".
         */
        @JvmStatic
        fun validatePriority(
            path: fg.e_2?,
            value: Any?
        ): og.s_2 {
            var node = w1.c_2.s(value, og.k_2.e)
            // og.p_2 nodes are rebuilt as og.j_2 from their value converted to a Double. They then
            // pass the og.j_2 branch of isLeafNode instead of being rejected.
            if (node is og.p_2) {
                val doubleNode = node
                node = og.j_2(doubleNode.c.toDouble(), og.k_2.e)
            }
            if (!isLeafNode(node)) {
                throw ag.d_2(
                    StringBuilder()
                        .also { sb ->
                            if (path != null) {
                                sb.append("Path '")
                                    .append(path)
                                    .append("'")
                            } else {
                                sb.append("Node")
                            }
                        }
                        .append(" contains invalid priority: Must be a string, double, ServerValue, or null")
                        .toString()
                )
            }
            return node
        }

        /**
         * Replaces one '.sv' placeholder with a concrete value and returns every other input
         * unchanged. Unchanged cases are: non-maps, maps without '.sv', '.sv' strings other than
         * 'timestamp', a 'timestamp' that the lookup map lacks, and '.sv' maps without a numeric
         * 'increment'.
         */
        @JvmStatic
        fun resolveServerValue(value: Any?, path: fg.f0_2, map: Map<*, *>): Any? {
            if (value !is Map<*, *>) {
                return value
            }
            if (!value.containsKey(".sv")) {
                return value
            }
            val placeholder: Any? = value[".sv"]
            if (placeholder is String) {
                // For {'.sv': 'timestamp'} the answer is map['timestamp']. A null entry keeps the
                // placeholder map itself as the result.
                if ("timestamp" == placeholder) {
                    if (map.containsKey(placeholder)) {
                        return map[placeholder] ?: value
                    }
                }
            } else if (placeholder is Map<*, *>) {
                val increment: Any? = placeholder["increment"]
                // The increment is added to the value already stored at path, which is read
                // through path.z(). When that node fails g0() or holds no Number, the increment
                // alone is the result. For example, incrementing a missing or text value by 5
                // gives 5.
                if (increment is Number) {
                    val incrementLong: Number = increment
                    val existing: og.s_2 = path.z()
                    return if (!existing.g0() ||
                        existing.value !is Number
                    ) {
                        incrementLong
                    } else {
                        val existingNum: Number = existing.value as Number
                        // Any floating-point operand makes the sum a Double. Existing 2 plus
                        // increment 0.5 gives 2.5, and existing 2.0 plus increment 1 gives 3.0.
                        if (incrementLong is Double || incrementLong is Float || existingNum is Double || existingNum is Float) {
                            existingNum.toDouble() + incrementLong.toDouble()
                        } else {
                            val longIncrement: Long = incrementLong.toLong()
                            val longExisting = existingNum.toLong()
                            // Integral operands are widened to Long, so existing 5 (an Int) plus 3
                            // gives 8L. With existing Long.MAX_VALUE and increment 1, the sum
                            // wraps to Long.MIN_VALUE. Both XOR terms then have the sign bit set,
                            // the test is negative, and the Double sum (about 9.22e18) is returned
                            // instead.
                            val sum: Long = longIncrement + longExisting
                            // Fall back to a double sum when the long addition overflows.
                            if (((longIncrement xor sum) and (longExisting xor sum)) < 0L) {
                                existingNum.toDouble() + incrementLong.toDouble()
                            } else {
                                sum
                            }
                        }
                    }
                }
            }
            return value
        }

        /**
         * Resolves every entry of unresolved into a collection that starts from fg.a_2.b. Each
         * entry's full path joins relativePath with path extended by the child key, so increments
         * read the data at the exact place they will be written. The loop keeps the value each
         * a(childKey, ...) call returns and hands back the last one.
         */
        @JvmStatic
        fun resolveServerValues(
            unresolved: fg.a_2,
            relativePath: fg.a0_2,
            path: fg.e_2,
            map: HashMap<*, *>
        ): fg.a_2 {
            var resolved: fg.a_2 = fg.a_2.b
            (unresolved.a as Iterable<Map.Entry<fg.e_2, Any?>>)
                .forEach { (childKey: fg.e_2, value: Any?) ->
                    val fullPath = fg.f0_2(relativePath, path.e(childKey))
                    // Each entry's value must be an og.s_2; any other type fails this cast.
                    val rawValue: og.s_2 = value as og.s_2
                    val resolvedValue: og.s_2 = resolveServerValueNode(rawValue, fullPath, map)
                    resolved = resolved.a(childKey, resolvedValue)
                }
            return resolved
        }

        @JvmStatic
        fun resolveServerValueNode(
            node: og.s_2,
            path: fg.f0_2,
            map: Map<*, *>
        ): og.s_2 {
            // The priority is resolved at the '.priority' child of path. An increment placeholder
            // in the priority therefore adds to the stored priority, not to the node's value.
            val rawPriority: Any? = node.f().value
            val resolvedPriority: Any? = resolveServerValue(rawPriority, path.y(
                og.c_2.b(".priority")), map)
            val hasLeafChild: Boolean = node.g0()
            if (hasLeafChild) {
                val rawValue: Any? = node.value
                val resolvedValue: Any? = resolveServerValue(rawValue, path, map)
                // A leaf counts as unchanged when its value is equal and its priority is either
                // the same reference (which covers both being null) or non-null and equal on both
                // sides. Unchanged leaves return the original node object. Otherwise a new node is
                // built, with its priority checked by validatePriority.
                val nodeResolved: Boolean = if (resolvedValue == node.value) {
                    if (resolvedPriority === rawPriority) true else resolvedPriority != null
                            && rawPriority != null && resolvedPriority == rawPriority
                } else {
                    false
                }
                return if (nodeResolved) node else w1.c_2.s(
                    resolvedValue,
                    validatePriority(null,
                        resolvedPriority)
                )
            }
            // An empty node has nothing to resolve, and its priority is not examined or replaced.
            if (node.isEmpty()) {
                return node
            }
            // Any node that is neither g0() nor empty must be an og.f_2, or this cast throws. Its
            // children are walked by e(...) with an fg.n_2 built from path, map and the y9.b_2
            // holder. The holder's b is then read back as the rebuilt node.
            val leafNode = node as og.f_2
            val changedChildren = y9.b_2(leafNode, 22)
            leafNode.e(fg.n_2(path, map, changedChildren), false)
            // If the rebuilt node's priority differs from the resolved one, the resolved priority
            // is validated and applied with y(...).
            if (!(changedChildren.b as og.s_2).f().equals(resolvedPriority)) {
                return (changedChildren.b as og.s_2).y(validatePriority(null, resolvedPriority))
            }
            return changedChildren.b as og.s_2
        }

        /**
         * Starts DownloadImageBlock on Dispatchers.IO inside the caller's scope and returns at
         * once. Cancelling that scope cancels the work.
         */
        @JvmStatic
        fun downloadImage(context: Context, imageUrl: String, coroutineScope: CoroutineScope) {
            coroutineScope.launch(Dispatchers.IO, block = DownloadImageBlock(imageUrl, context, null))
        }

        /**
         * Follows the same pattern as downloadImage, handing the social string and onFinish to
         * ShareImageBlock. This function never calls onFinish itself.
         */
        @JvmStatic
        fun shareImage(
            context: Context,
            social: String,
            imageUrl: String,
            coroutineScope: CoroutineScope,
            onFinish: () -> Unit
        ) {
            coroutineScope.launch(Dispatchers.IO, block = ShareImageBlock(context, imageUrl, social, onFinish, null))
        }

        /**
         * Form for callers that hold a Composer directly. Reading LocalConfiguration subscribes
         * the caller to configuration changes, so the string is read again (for example after a
         * locale change) even though the value is discarded.
         */
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @JvmStatic
        fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String {
            composer.consume(androidx.compose.ui.platform.LocalConfiguration)
            val context = composer.consume(androidx.compose.ui.platform.LocalContext)
            return context.resources.getString(id)
        }

        /**
         * Same as the overload above, with formatArgs spread into the resource's format string; a
         * pattern '%1$d items' with arguments [3] gives '3 items'.
         */
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @JvmStatic
        fun formattedString(id: Int, formatArgs: Array<out Any?>, composer: androidx.compose.runtime.Composer): String {
            composer.consume(androidx.compose.ui.platform.LocalConfiguration)
            val context = composer.consume(androidx.compose.ui.platform.LocalContext)
            return context.resources.getString(id, *formatArgs)
        }

        /**
         * Single-argument calls such as stringResource(R.string.packs) elsewhere in this object
         * resolve to this overload. It looks the string up through w1.c_2.Z().
         */
        @Composable
        @JvmStatic
        fun stringResource(id: Int): String {
            return w1.c_2.Z().getString(id)
        }

        /**
         * Format arguments are spread into getString, so the string's placeholders are filled in
         * argument order.
         */
        @Composable
        @JvmStatic
        fun stringResource(id: Int, vararg formatArgs: Any?): String {
            return w1.c_2.Z().getString(id, *formatArgs)
        }

        /**
         * Supplies the saved-state key from the a8.a_2 view model that viewModel() returns for the
         * current ViewModelStoreOwner; its b value keys the state that the holder saves for
         * content. The holder is stored through a WeakReference, so the view model does not keep
         * it alive.
         */
        @Composable
        @JvmStatic
        fun SaveableStateProvider(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
            val viewModel: a8.a_2 = viewModel()
            viewModel.c = WeakReference(saveableStateHolder)
            saveableStateHolder.SaveableStateProvider(viewModel.b, content)
        }

        /**
         * Makes one back-stack entry act as the view model store, lifecycle and saved-state
         * registry owner for content, then wraps content in SaveableStateProvider. The nesting
         * order matters: SaveableStateProvider calls viewModel() inside this provider, so its view
         * model is scoped to this entry rather than to an outer owner.
         */
        @Composable
        @JvmStatic
        fun LocalOwnersProvider(
            viewModelStoreOwner: NavBackStackEntry,
            saveableStateHolder: SaveableStateHolder,
            content: @Composable () -> Unit
        ) {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides viewModelStoreOwner,
                LocalLifecycleOwner provides viewModelStoreOwner,
                LocalSavedStateRegistryOwner provides viewModelStoreOwner
            ) {
                SaveableStateProvider(saveableStateHolder, content)
            }
        }

        /**
         * Exposes g0_2 as Compose state. An e value identical to d0_2.k is treated as no value yet
         * and becomes null, so a source that has never been set starts the state at null.
         */
        @Composable
        @JvmStatic
        fun observeAsState(liveData: g0_2): State<Any?> {
            var initial: Any? = liveData.e
            if (initial === d0_2.k) {
                initial = null
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // The initial value is taken only on the first composition. From then on, only the
            // observer writes the state.
            val state = remember {
                if (liveData.e !== d0_2.k) {
                    val data = liveData.e
                    initial = if (data !== d0_2.k) data else null
                }
                mutableStateOf(initial)
            }
            // The observer is attached for the current lifecycle owner and removed on dispose. A
            // new liveData or owner disposes the old registration before adding a new one, so only
            // one observer from this call is attached at a time.
            DisposableEffect(liveData, lifecycleOwner) {
                val observer = Observer<Any?> { state.value = it }
                liveData.observe(lifecycleOwner, observer)
                onDispose { liveData.removeObserver(observer) }
            }
            return state
        }

        /**
         * Supplies colors, shapes, typography, ripple indication and text selection colors to
         * content, and makes body1 the default text style.
         */
        @Composable
        @JvmStatic @Suppress("INVISIBLE_SETTER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
        fun MaterialThemeProvider(
            colors: Colors,
            typography: Typography,
            shapes: Shapes,
            content: @Composable () -> Unit
        ) {
            // The Colors object is created once and then updated field by field on every
            // recomposition, so the same instance stays provided. Material's Colors fields are
            // snapshot state, so only readers of a changed color recompose.
            val rememberedColors = remember {
                Colors(
                    colors.primary,
                    colors.primaryVariant,
                    colors.secondary,
                    colors.secondaryVariant,
                    colors.background,
                    colors.surface,
                    colors.error,
                    colors.onPrimary,
                    colors.onSecondary,
                    colors.onBackground,
                    colors.onSurface,
                    colors.onError,
                    colors.isLight
                )
            }
            rememberedColors.primary = colors.primary
            rememberedColors.primaryVariant = colors.primaryVariant
            rememberedColors.secondary = colors.secondary
            rememberedColors.secondaryVariant = colors.secondaryVariant
            rememberedColors.background = colors.background
            rememberedColors.surface = colors.surface
            rememberedColors.error = colors.error
            rememberedColors.onPrimary = colors.onPrimary
            rememberedColors.onSecondary = colors.onSecondary
            rememberedColors.onBackground = colors.onBackground
            rememberedColors.onSurface = colors.onSurface
            rememberedColors.onError = colors.onError
            rememberedColors.isLight = colors.isLight
            val rippleIndication = rememberRipple()

            val primaryColor = rememberedColors.primary
            val backgroundColor = rememberedColors.background
            // Content color follows the background. contentColorFor returns Color.Unspecified when
            // the background matches none of the palette colors, and in that case the inherited
            // LocalContentColor is used.
            val contentColor = rememberedColors.contentColorFor(backgroundColor).let {
                if (it == Color.Unspecified) LocalContentColor.current else it
            }
            val textColorWithLowAlpha = contentColor.copy(alpha = ContentAlpha.medium)
            // Selection alpha is recomputed only when primary, background or the dimmed text color
            // change. va.a_2.s is evaluated for the primary color at a given alpha against the
            // dimmed text and the background, and the result is compared with 4.5. If alpha 0.4
            // already reaches 4.5, 0.4 is kept. If 0.2 falls short, 0.2 is used. The search runs
            // only between those two cases.
            val selectionColors = remember(primaryColor, backgroundColor, textColorWithLowAlpha) {
                val highContrast = va.a_2.s(primaryColor, 0.4f, textColorWithLowAlpha, backgroundColor)
                val lowContrast = va.a_2.s(primaryColor, 0.2f, textColorWithLowAlpha, backgroundColor)
                var alpha = 0.4f
                if (!(highContrast >= 4.5f)) {
                    var lowAlpha = 0.2f
                    if (!(lowContrast < 4.5f)) {
                        alpha = 0.4f
                        var highAlpha = 0.4f
                        // Binary search for a selection alpha whose contrast ratio is just above 4.5.
                        for (attempt in 0 until 7) {
                            // Each round divides the result by 4.5 and subtracts 1, accepting 0 to
                            // 0.01, which means a result from 4.5 to 4.545. A result below 4.5
                            // lowers the upper bound to the tried alpha; otherwise the lower bound
                            // rises. The first round retries 0.4, which fails again and gives 0.3,
                            // then 0.35 or 0.25, and so on. After seven rounds the last midpoint
                            // is used, even if it was never tested.
                            val ratio = va.a_2.s(primaryColor, alpha, textColorWithLowAlpha, backgroundColor) / 4.5f - 1.0f
                            if (0.0f <= ratio && ratio <= 0.01f) {
                                break
                            }
                            if (ratio < 0.0f) {
                                highAlpha = alpha
                            } else {
                                lowAlpha = alpha
                            }
                            alpha = (highAlpha + lowAlpha) / 2.0f
                        }
                    } else {
                        alpha = 0.2f
                    }
                }
                // The selection handle uses the full primary color, and the highlight uses primary
                // at the chosen alpha.
                TextSelectionColors(rememberedColors.primary, primaryColor.copy(alpha = alpha))
            }
            // Besides the three arguments, this fixes content alpha at ContentAlpha.high and the
            // ripple theme at q0.i2_2.a for everything inside content.
            CompositionLocalProvider(
                q0.k0_2.a provides rememberedColors,
                LocalContentAlpha provides ContentAlpha.high,
                LocalIndication provides rippleIndication,
                LocalRippleTheme provides q0.i2_2.a,
                q0.h4_2.a provides shapes,
                LocalTextSelectionColors provides selectionColors,
                q0.m6_2.b provides typography
            ) {
                ProvideTextStyle(value = typography.body1, content = content)
            }
        }

        /**
         * Lays posts out two per row in a grid with a computed height and scrolling turned off.
         * The grid therefore takes the space its rows need instead of scrolling by itself.
         */
        @Composable
        @JvmStatic
        fun ArtworksGrid(posts: List<Post>, tab: SavedTab, onEventSent: (Any) -> Unit) {
            val size = posts.size
            val spacing = 16.dp
            // Height is 216 dp per row of two, with the row count rounded up. Five posts give
            // (1*216 + 5*216) / 2 = 648 dp, which is three rows. Four posts give 432 dp, and no
            // posts give 0 dp.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.height(((size % 2 * 216 + size * 216) / 2).dp),
                contentPadding = PaddingValues(spacing, spacing, spacing, spacing),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                userScrollEnabled = false,
                content = PostsGridContent(posts, onEventSent, tab, 0)
            )
        }

        /**
         * Draws a clickable white rounded card holding the post's images, a dark gradient over
         * half its height, and the title. The children are stacked in Box order, so each later one
         * paints over the earlier ones. The whole card passes the avatar to clickCallback.
         */
        @Composable
        @JvmStatic
        fun AvatarCard(avatar: Post, clickCallback: (Post) -> Unit) {
            val cornerRadius = 16.dp
            // The shadow clips the content to the same 16 dp rounded shape as the white
            // background.
            Box(
                modifier = androidx.compose.foundation.layout.a_2.b(
                    Modifier
                        .fillMaxWidth()
                        .shadow(8.dp, RoundedCornerShape(cornerRadius), true, spotColor = Color(0x40000000))
                )
                    .background(Color(0xFFFFFFFF), RoundedCornerShape(cornerRadius))
                    .clickable { clickCallback(avatar) }
            ) {
                AvatarImagesGrid(avatar)
                val bottomRadius = 12.dp
                // The gradient runs from fully transparent near-black to opaque near-black, so the
                // title sits on a dark area whatever the images show. Its bottom corners use 12
                // dp.
                Box(
                    Modifier
                        .fillMaxHeight(0.5f)
                        .fillMaxWidth()
                        .align(i1.a_2.i)
                        .clip(RoundedCornerShape(bottomEnd = bottomRadius, bottomStart = bottomRadius))
                        .background(zh.b_2.C(listOf(Color(0x00050505), Color(0xFF0B0B0B))))
                )
                // A null title shows as an empty string, with 12 dp of padding around it.
                Text(
                    text = avatar.title ?: "",
                    modifier = Modifier.align(i1.a_2.f).padding(bottomRadius),
                    style = MaterialTheme.typography.h6.copy(color = o1.q_2.d)
                )
            }
        }

        /**
         * Uses the same two-column, fixed-height grid as ArtworksGrid, with 8 dp instead of 16 dp
         * outer padding and 1 instead of 0 passed to PostsGridContent. It shares the 216
         * dp-per-row height formula.
         */
        @Composable
        @JvmStatic
        fun PostsGrid(posts: List<Post>, tab: SavedTab, onEventSent: (Any) -> Unit) {
            val size = posts.size
            val padding = 8.dp
            val spacing = 16.dp
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.height(((size % 2 * 216 + size * 216) / 2).dp),
                contentPadding = PaddingValues(padding, padding, padding, padding),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                userScrollEnabled = false,
                content = PostsGridContent(posts, onEventSent, tab, 1)
            )
        }

        /**
         * Shows the post's images three per row, filling the card with 12 dp padding and 4 dp
         * gaps, with scrolling disabled.
         */
        @Composable
        @JvmStatic
        fun AvatarImagesGrid(avatar: Post) {
            val spacing = 4.dp
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                userScrollEnabled = false,
                content = AvatarImagesGridContent(0, avatar)
            )
        }

        /**
         * Reads the post from the view model's current ui state; by default the view model comes
         * from Hilt for this navigation destination. Back and image clicks become action objects
         * bound to navController.
         */
        @Composable
        @JvmStatic
        fun AvatarDetailsScreen(
            navController: NavHostController,
            viewModel: AvatarDetailsViewModel = hiltViewModel()
        ) {
            val post = viewModel.uiState.value.post
            AvatarDetailsContent(post, NavigateUpAction(navController, 2), OpenImageAction(11, post, navController))
        }

        /**
         * A flat ProColor button with elevation 0 in both default and pressed states, 2 dp
         * horizontal and 0 dp vertical content padding, 8 dp rounded corners, and a label from
         * BackButtonLabel.
         */
        @Composable
        @JvmStatic
        fun BackButton() {
            val onClick: () -> Unit = {}
            val noElevation = 0.dp
            val horizontalPadding = 2.dp
            Button(
                onClick = onClick,
                modifier = Modifier.wrapContentSize(),
                elevation = ButtonDefaults.elevation(noElevation, noElevation),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = ProColor),
                contentPadding = PaddingValues(horizontalPadding, noElevation, horizontalPadding, noElevation),
                content = { BackButtonLabel() }
            )
        }

        @Composable
        @JvmStatic
        fun AvatarDetailsContent(post: Post, onBack: NavigateUpAction, onImageClick: OpenImageAction) {
            // The first image is the cover; only the remaining ones are listed.
            val images = ArrayList<Image>()
            post.images.forEachIndexed { index, image ->
                if (index != 0) {
                    images.add(image)
                }
            }
            Column(
                modifier = Modifier.fillMaxSize().background(MainColor),
                horizontalAlignment = i1.a_2.H
            ) {
                // A post without a title shows the my_avatars string in the top bar.
                TopBar(post.title ?: stringResource(R.string.my_avatars), onBack)
                val spacing = 16.dp
                // Uses four columns with scrolling left enabled. A post that has only its cover
                // image gives an empty grid.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier.fillMaxSize().padding(spacing),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    content = ImagesGridContent(1, images, onImageClick)
                )
            }
        }

        /**
         * Both the factory and update callbacks are WebViewSetup objects remembered per urlString.
         * A new URL builds new callbacks, while recompositions with the same URL reuse them.
         */
        @Composable
        @JvmStatic
        fun WebViewScreen(navController: NavController, urlString: String) {
            AndroidView(
                factory = remember(urlString) { WebViewSetup(urlString, 1) },
                update = remember(urlString) { WebViewSetup(urlString, 2) }
            )
        }

        /**
         * Wraps a font resource id and weight into a q2.h0_2, passing 0, a new q2.z_2 and 0 for
         * the remaining arguments.
         */
        @JvmStatic
        fun font(resId: Int, weight: q2.a0_2): q2.h0_2 {
            return q2.h0_2(resId, weight, 0, q2.z_2(), 0)
        }

        /**
         * Appends an entry for socialMedia to the list only when its package can be found and has
         * a non-empty label; that label becomes the entry's name.
         */
        @Composable
        @JvmStatic
        fun AddInstalledSocialMedia(
            context: Context,
            socialMedia: SocialMedia,
            imageDataArrayList: ArrayList<SocialMediaItem>
        ) {
            val appName = try {
                // API 33 and above use the ApplicationInfoFlags overload, while older releases
                // take the int flags form.
                val applicationInfo = if (Build.VERSION.SDK_INT >= 33) {
                    context.packageManager.getApplicationInfo(
                        socialMedia.packageName,
                        PackageManager.ApplicationInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getApplicationInfo(socialMedia.packageName, 0)
                }
                context.packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package is logged and turned into an empty name. The check below
                // treats an empty name as not installed, so nothing is added.
                e.printStackTrace()
                ""
            }
            if (appName.isNotEmpty()) {
                imageDataArrayList.add(SocialMediaItem(appName, socialMedia))
            }
        }

        /**
         * Draws pageCount inactive indicators in a row and one active indicator over them. The
         * active one is moved by an offset that rd.o_2 computes from the page mapping, the pager
         * state, the page count, and the indicator width and spacing in pixels.
         */
        @Composable
        @JvmStatic
        fun HorizontalPagerIndicatorContent(
            pagerState: rd.p_2,
            pageCount: Int,
            modifier: Modifier,
            pageIndexMapping: (Int) -> Int,
            activeColor: Color,
            inactiveColor: Color,
            indicatorWidth: Dp,
            indicatorHeight: Dp,
            spacing: Dp,
            indicatorShape: Shape
        ) {
            // Width and spacing are converted to whole pixels once here, for rd.o_2.
            val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.roundToPx() }
            val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }
            Box(modifier = modifier, contentAlignment = i1.a_2.d) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = i1.a_2.G
                ) {
                    val indicatorModifier = Modifier
                        .size(width = indicatorWidth, height = indicatorHeight)
                        .background(color = inactiveColor, shape = indicatorShape)
                    // Every inactive indicator shares one modifier, so all of them have the same
                    // size, color and shape.
                    repeat(pageCount) {
                        Box(indicatorModifier)
                    }
                }
                // Drawn after the row inside the same Box, so it paints over the inactive
                // indicators. With zero pages it keeps its size but draws nothing.
                Box(
                    Modifier
                        .offset(rd.o_2(pageIndexMapping, pagerState, pageCount, spacingPx, indicatorWidthPx))
                        .size(width = indicatorWidth, height = indicatorHeight)
                        .then(
                            if (pageCount > 0) Modifier.background(color = activeColor, shape = indicatorShape)
                            else Modifier
                        )
                )
            }
        }

        /**
         * Defaults chain: the height falls back to the width and the spacing to the height, so
         * with no size arguments the indicators are 8 dp by 8 dp circles, 8 dp apart. pageCount
         * defaults to the current value of pagerState.d.
         */
        @Composable
        @JvmStatic
        fun HorizontalPagerIndicator(
            pagerState: PagerState,
            modifier: Modifier,
            pageCount: Int = (pagerState.d.value as Number).toInt(),
            pageIndexMapping: (Int) -> Int = rd.m_2.a,
            activeColor: Color,
            inactiveColor: Color,
            indicatorWidth: Dp = 8.dp,
            indicatorHeight: Dp = indicatorWidth,
            spacing: Dp = indicatorHeight,
            indicatorShape: Shape = CircleShape
        ) {
            // The rd.p_2 wrapper is rebuilt only when a different PagerState is passed.
            val stateBridge = remember(pagerState) { rd.p_2(pagerState) }
            HorizontalPagerIndicatorContent(
                stateBridge,
                pageCount,
                modifier,
                pageIndexMapping,
                activeColor,
                inactiveColor,
                indicatorWidth,
                indicatorHeight,
                spacing,
                indicatorShape
            )
        }

        /**
         * Shows the painter as a 102 dp circle, cropping the image to fill it.
         */
        @Composable
        @JvmStatic
        fun ProfileImage(painter: AsyncImagePainter) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(102.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        /**
         * Chooses among a loading spinner, an empty placeholder and the saved grids. The empty
         * test checks styles, packs and artworks together, whatever the tab. So on the Artworks
         * tab with no artworks but some packs, the else branch runs and ArtworksGrid gets an empty
         * list, which is 0 dp high.
         */
        @Composable
        @JvmStatic
        fun SavedContent(state: ProfileState, onEventSent: (Any) -> Unit, tab: SavedTab) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 300.dp)
                    .padding(top = 8.dp),
                horizontalAlignment = i1.a_2.I
            ) {
                if (state.styles.isEmpty() && state.packs.isEmpty() && state.artworks.isEmpty()) {
                    // The spinner appears only on the AIAvatar tab; other tabs show the
                    // placeholder even while loading.
                    if (tab == SavedTab.AIAvatar && state.isLoading) {
                        Box(
                            modifier = Modifier.padding(top = 100.dp).fillMaxSize(),
                            contentAlignment = i1.a_2.e
                        ) {
                            CircularProgressIndicator()
                        }
                    } else {
                        val spacerSize = 24.dp
                        Spacer(Modifier.size(spacerSize))
                        // The placeholder icon comes from the tab's iconRes. The AIAvatar tab gets
                        // its own message text.
                        Image(
                            painter = painterResource(tab.iconRes),
                            contentDescription = null,
                            modifier = Modifier.padding(0.dp)
                        )
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = stringResource(
                                if (tab == SavedTab.AIAvatar) R.string.here_will_be_saved_avatars
                                else R.string.here_will_be_saved
                            ),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h3.copy(color = HintColor)
                        )
                        Spacer(Modifier.height(spacerSize))
                    }
                } else {
                    if (tab == SavedTab.Artworks) {
                        ArtworksGrid(state.artworks as List<Post>, tab, onEventSent)
                    } else {
                        // Every tab other than Artworks shows packs and then styles, each with its
                        // heading only when its list is non-empty.
                        if (state.packs.isNotEmpty()) {
                            Text(
                                text = stringResource(R.string.packs),
                                modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                                textAlign = TextAlign.Start,
                                style = AppTypography.h2.copy(color = TitleColor)
                            )
                            PostsGrid(state.packs, tab, onEventSent)
                        }
                        if (state.styles.isNotEmpty()) {
                            Text(
                                text = stringResource(R.string.styles),
                                modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                                textAlign = TextAlign.Start,
                                style = AppTypography.h2.copy(color = TitleColor)
                            )
                            PostsGrid(state.styles, tab, onEventSent)
                        }
                    }
                }
            }
        }

        /**
         * Fits the title drawable inside a full-size box with 48 dp on the sides and bottom and 60
         * dp on top, keeping the drawable's aspect ratio.
         */
        @Composable
        @JvmStatic
        fun MagicTitleLogo() {
            val sidePadding = 48.dp
            Box(
                modifier = Modifier
                    .padding(start = sidePadding, top = 60.dp, end = sidePadding, bottom = sidePadding)
                    .fillMaxSize(),
                contentAlignment = i1.a_2.e
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_magic_title),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }

        /**
         * Hosts the graph that HomeGraphBuilder builds, starting at 'home_screen', so that route
         * has to exist in the graph the builder adds.
         */
        @Composable
        @JvmStatic
        fun HomeScreen(navController: NavHostController) {
            NavHost(
                navController = navController,
                startDestination = "home_screen",
                builder = HomeGraphBuilder(navController, 1)
            )
        }

        /**
         * Unlike HomeScreen, the start route comes from the caller. NavGraphSetup receives the
         * placement and the enabled flag along with the controller.
         */
        @Composable
        @JvmStatic
        fun AppNavHost(
            navController: NavHostController,
            enabled: Boolean,
            placement: Placement,
            startDestination: String
        ) {
            NavHost(
                navController = navController,
                startDestination = startDestination,
                builder = NavGraphSetup(0, navController, placement, enabled)
            )
        }

        /**
         * Bottom-sheet content for changing the user name.
         */
        @Composable
        @JvmStatic
        fun RenameSheet(
            coroutineScope: CoroutineScope,
            sheetState: q0.b3_2,
            state: ProfileState,
            onEventSent: (Any) -> Unit
        ) {
            // The edited name is remembered from state.user.name on first composition only. Later
            // changes to state do not reset what the user has typed.
            val newName = remember { mutableStateOf(state.user.name) }
            val context = LocalContext.current
            val spacing = 16.dp
            Column(
                modifier = Modifier
                    .background(MainColor)
                    .padding(spacing)
                    .fillMaxWidth(),
                horizontalAlignment = i1.a_2.I
            ) {
                SheetDragHandle()
                Spacer(modifier = Modifier.height(spacing))
                Text(
                    text = stringResource(R.string.rename),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The !! means state.user.name must not be null when the sheet is first shown.
                TextField(
                    value = newName.value!!,
                    onValueChange = { newName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(fontSize = 18.sp, textAlign = TextAlign.Center),
                    placeholder = { NamePlaceholder(newName) },
                    singleLine = true,
                    shape = RoundedCornerShape(15.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        focusedIndicatorColor = FocusedIndicatorColor,
                        unfocusedIndicatorColor = UnfocusedIndicatorColor
                    )
                )
                val blockSpacing = 24.dp
                Spacer(modifier = Modifier.height(blockSpacing))
                Image(
                    painter = painterResource(R.drawable.rename_warning),
                    contentDescription = null,
                    modifier = Modifier
                )
                Text(
                    text = stringResource(R.string.change_your_username),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3
                )
                Text(
                    text = stringResource(R.string.only_once),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
                Spacer(modifier = Modifier.height(blockSpacing))
                // RenameClickAction gets the edited name state itself rather than a copied string,
                // so it reads what was typed at click time.
                AppButton(
                    Modifier.fillMaxWidth().height(60.dp),
                    RenameClickAction(state, coroutineScope, context, onEventSent, sheetState, newName),
                    R.string.change_username
                )
            }
        }

        /**
         * Row pairing the new_to_magic_app line with a clickable sign_up label that sends
         * EventAction code 5.
         */
        @Composable
        @JvmStatic
        fun SignUpPrompt(coroutineScope: CoroutineScope, state: LoginState, onEventSent: (Any) -> Unit) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = i1.a_2.w
            ) {
                Text(
                    text = stringResource(R.string.new_to_magic_app),
                    color = MainColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The action is remembered per onEventSent, so recompositions reuse one click
                // handler until the callback changes.
                Text(
                    text = stringResource(R.string.sign_up),
                    modifier = Modifier.clickable(onClick = remember(onEventSent) { EventAction(5, onEventSent) }),
                    color = AccentColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
            }
        }

        /**
         * Two full-width 60 dp buttons, email then Google, sending codes 6 and 7. The extra 48 dp
         * under the second button spaces it from what follows.
         */
        @Composable
        @JvmStatic
        fun SignInOptions(coroutineScope: CoroutineScope, state: LoginState, onEventSent: (Any) -> Unit) {
            val buttonHeight = 60.dp
            AppButton(
                Modifier.fillMaxWidth().padding(top = 32.dp).height(buttonHeight),
                remember(onEventSent) { EventAction(6, onEventSent) },
                R.string.sign_in_with_email
            )
            AppButton(
                Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 48.dp).height(buttonHeight),
                remember(onEventSent) { EventAction(7, onEventSent) },
                R.string.sign_in_with_google,
                GoogleButtonColor
            )
        }

        /**
         * Mirror of SignUpPrompt for existing members: already_a_member text and a sign_in label
         * that sends code 4.
         */
        @Composable
        @JvmStatic
        fun SignInPrompt(coroutineScope: CoroutineScope, state: LoginState, onEventSent: (Any) -> Unit) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = i1.a_2.w
            ) {
                Text(
                    text = stringResource(R.string.already_a_member),
                    color = MainColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.sign_in),
                    modifier = Modifier.clickable(onClick = remember(onEventSent) { EventAction(4, onEventSent) }),
                    color = AccentColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
            }
        }

        /**
         * Sign-up counterpart of SignInOptions, using codes 8 and 9 and the signup strings.
         */
        @Composable
        @JvmStatic
        fun SignUpOptions(coroutineScope: CoroutineScope, state: LoginState, onEventSent: (Any) -> Unit) {
            val buttonHeight = 60.dp
            AppButton(
                Modifier.fillMaxWidth().padding(top = 32.dp).height(buttonHeight),
                remember(onEventSent) { EventAction(8, onEventSent) },
                R.string.signup_with_email
            )
            AppButton(
                Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 48.dp).height(buttonHeight),
                remember(onEventSent) { EventAction(9, onEventSent) },
                R.string.signup_with_google,
                GoogleButtonColor
            )
        }

        @Composable
        @JvmStatic
        fun WelcomeHeader(state: LoginState) {
            // In delete-account mode the welcome_to line is left out, while the spacer, app name
            // and message still show.
            if (!state.isDeleteAccount) {
                Text(
                    text = stringResource(R.string.welcome_to),
                    color = MainColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.app_name),
                color = MainColor,
                fontSize = 32.sp,
                fontWeight = q2.a0_2.w,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Delete-account mode wins over sign-up, so a state with both flags set shows
            // sign_in_to_delete_your_account. With neither flag set, the sign-in wording is used.
            Text(
                text = stringResource(
                    if (state.isDeleteAccount) R.string.sign_in_to_delete_your_account
                    else if (state.isSignUp) R.string.sign_up_to_save_generated
                    else R.string.sign_in_to_save_generated
                ),
                color = MainColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }

        /**
         * Shows the profile header, the user name as a link and, for non-pro users, a become_pro
         * button. It also turns a picked image into JPEG bytes sent as ImagePickedEvent. The
         * picked Uri flows from the launcher result into imageUri, and from there into a new
         * ImagePickerResult, which ProfileHeader receives together with isImageHandled.
         */
        @Composable
        @JvmStatic
        fun ProfileContent(
            state: ProfileState,
            coroutineScope: CoroutineScope,
            onEventSent: (Any) -> Unit,
        ) {
            val imageUri = remember { mutableStateOf<Uri?>(null) }
            // The launcher writes its result into imageUri. That change re-keys the remembered
            // ImagePickerResult on the next composition.
            val launcher = rememberLauncherForActivityResult(androidx.fragment.app.a1_2(1)) { imageUri.value = it as Uri? }
            val imagePicker = remember(launcher, imageUri.value) { ImagePickerResult(launcher, imageUri.value) }
            // Starts true, so a picked Uri is processed only after the flag is set to false.
            // Within this file, only ProfileHeader receives the flag.
            val isImageHandled = remember { mutableStateOf(true) }
            val pickedUri = imagePicker.uri
            if (pickedUri != null) {
                if (!isImageHandled.value) {
                    // The flag is reset before decoding, so the recomposition that this write
                    // causes does not send the same image again.
                    isImageHandled.value = true
                    val context = LocalContext.current
                    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
                    // Below API 28 the MediaStore call decodes the image; from 28 on, ImageDecoder
                    // is used. Decoding and compression both run during composition.
                    if (Build.VERSION.SDK_INT < 28) {
                        bitmap.value = MediaStore.Images.Media.getBitmap(context.contentResolver, pickedUri)
                    } else {
                        val source = ImageDecoder.createSource(context.contentResolver, pickedUri)
                        bitmap.value = ImageDecoder.decodeBitmap(source)
                    }
                    val stream = ByteArrayOutputStream()
                    // JPEG quality 30 out of 100 trades image detail for a smaller byte array.
                    bitmap.value!!.compress(Bitmap.CompressFormat.JPEG, 30, stream)
                    val bytes = stream.toByteArray()
                    onEventSent(ImagePickedEvent(bytes))
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = i1.a_2.I
            ) {
                val verticalPadding = 10.dp
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth().padding(top = verticalPadding, bottom = verticalPadding)
                ) {
                    ProfileHeader(state, coroutineScope, isImageHandled, imagePicker)
                }
                val sidePadding = 32.dp
                // A null name shows as an empty string. Clicking it sends EventAction code 25.
                Text(
                    text = state.user.name ?: "",
                    modifier = Modifier
                        .padding(start = sidePadding, end = sidePadding)
                        .clickable(onClick = remember(onEventSent) { EventAction(25, onEventSent) }),
                    color = LinkColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
                // Pro users see no upgrade button. Others get one that sends code 26.
                if (!state.isPro) {
                    Spacer(modifier = Modifier.height(16.dp))
                    AppButton(
                        Modifier.wrapContentWidth().height(40.dp),
                        remember(onEventSent) { EventAction(26, onEventSent) },
                        R.string.become_pro,
                        ProColor,
                        MaterialTheme.colors.primary
                    )
                }
            }
        }

        /**
         * Returns 0 when the permission is granted, and -1 when the runtime check fails or the uid
         * has no package. It returns -2 when the runtime check passes but the related app-op mode
         * is not 0. Permissions for which m3.j_2.d gives no op are decided by the runtime check
         * alone.
         */
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // -1 is PackageManager.PERMISSION_DENIED, so a denied permission returns before any
            // app-op lookup.
            if (context.checkPermission(permission, pid, uid) == -1) {
                return -1
            }
            val op = m3.j_2.d(permission)
            if (op != null) {
                // A null package name is replaced by the first package registered for the uid; if
                // there is none, the result is -1.
                if (packageName == null) {
                    val packagesForUid = context.packageManager.getPackagesForUid(uid)
                    if (packagesForUid == null || packagesForUid.isEmpty()) {
                        return -1
                    }
                    packageName = packagesForUid[0]
                }
                val myUid = android.os.Process.myUid()
                val myPackageName = context.packageName
                val mode: Int
                // uid comes from myUid, so this branch depends only on the package names matching.
                // A package found through getPackagesForUid may differ and take the other branch.
                if (myUid == uid && Objects.equals(myPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        val manager = m3.k_2.c(context)
                        // On API 29 and above, the op is checked first for Binder.getCallingUid().
                        // Only when that gives 0 is it checked again for this uid with the package
                        // from m3.k_2.b(context).
                        var result = m3.k_2.a(manager, op, Binder.getCallingUid(), packageName)
                        if (result == 0) {
                            result = m3.k_2.a(manager, op, uid, m3.k_2.b(context))
                        }
                        mode = result
                    } else {
                        mode = m3.j_2.c(m3.j_2.a(context, android.app.AppOpsManager::class.java), op, packageName)
                    }
                } else {
                    mode = m3.j_2.c(m3.j_2.a(context, android.app.AppOpsManager::class.java), op, packageName)
                }
                // Any non-zero mode maps to -2, whatever its value.
                if (mode != 0) {
                    return -2
                }
            }
            return 0
        }

        /**
         * Packs the measured width and height into one Long with se.b_2.f. It returns the low 32
         * bits for a vertical orientation and the high 32 bits otherwise.
         */
        @JvmStatic
        fun viewportMainAxisSize(state: j0.u_2): Int {
            val measureResult = state.o
            val size = se.b_2.f(measureResult.width, measureResult.height)
            return if (state.e == Orientation.Vertical) {
                (size and 0xffffffffL).toInt()
            } else {
                (size shr 32).toInt()
            }
        }

        /**
         * True for the seven Unicode punctuation categories: connector, dash, start, end, initial
         * quote, final quote and other. '-', '(' and '!' count, while '$' (a currency symbol) and
         * '+' (a math symbol) do not.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                type == Character.DASH_PUNCTUATION.toInt() ||
                type == Character.END_PUNCTUATION.toInt() ||
                type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.OTHER_PUNCTUATION.toInt() ||
                type == Character.START_PUNCTUATION.toInt()
        }

        /**
         * Wraps save in f1.a_2 with 0 and builds an e3.f_2 from 3, that wrapper and the restore
         * function. The restore function is cast to accept Any?.
         */
        @JvmStatic
        fun listSaver(save: Function2<*, *, *>, restore: Function1<*, *>): e3.f_2 {
            val saveWrapper = f1.a_2(save, 0)
            @Suppress("UNCHECKED_CAST")
            return e3.f_2(3, saveWrapper, restore as Function1<Any?, Any?>)
        }

        @JvmStatic
        fun wrapProvider(provider: () -> Any?): c2.h_2 {
            return c2.h_2(provider)
        }

        /**
         * Emits the cues active at event eventIndex as one timed entry, lasting until the next
         * event's time.
         */
        @JvmStatic
        fun outputSubtitleEvent(subtitle: m7.d_2, eventIndex: Int, output: x5.c_2) {
            val eventTimeUs = subtitle.e(eventIndex)
            val cues = subtitle.h(eventTimeUs)
            // An event time with no cues emits nothing, even when it is the last event.
            if (cues.isEmpty()) {
                return
            }
            // A last event with cues has no next event to end it, so it throws
            // IllegalStateException.
            if (eventIndex == subtitle.i() - 1) {
                throw IllegalStateException()
            }
            // Example: with events at 0, 2 000 000 and 5 000 000, index 1 gives a duration of 3
            // 000 000. Zero or negative durations are dropped.
            val durationUs = subtitle.e(eventIndex + 1) - subtitle.e(eventIndex)
            if (durationUs > 0L) {
                output.accept(m7.a_2(cues, eventTimeUs, durationUs))
            }
        }

        /**
         * Emits timed cues from outputOptions.a to the end. When outputOptions.b is set, it then
         * wraps around to emit the part before the start, so the whole subtitle is covered in
         * start-first order.
         */
        @JvmStatic
        fun toCuesWithTiming(subtitle: m7.d_2, outputOptions: m7.k_2, output: x5.c_2) {
            val startTimeUs = outputOptions.a
            var index = 0
            var startIndex: Int
            // -9223372036854775807 marks an unset start time.
            if (startTimeUs == -9223372036854775807L) {
                startIndex = 0
            } else {
                // When subtitle.b returns -1, startIndex becomes the event count, so the main loop
                // emits nothing. If the event just before the returned index is exactly at the
                // start time, startIndex steps back to include it.
                startIndex = subtitle.b(startTimeUs)
                if (startIndex == -1) {
                    startIndex = subtitle.i()
                } else if (startIndex > 0 && subtitle.e(startIndex - 1) == startTimeUs) {
                    startIndex--
                }
            }
            var outputtedPartial = false
            // When the start falls strictly before event startIndex while cues are active, the
            // stretch from the start to that event is emitted first and recorded as partial
            // output.
            if (startTimeUs != -9223372036854775807L) {
                val cues = subtitle.h(startTimeUs)
                val firstEventTimeUs = subtitle.e(startIndex)
                if (!cues.isEmpty() && startIndex < subtitle.i()) {
                    val start = outputOptions.a
                    if (start < firstEventTimeUs) {
                        output.accept(m7.a_2(cues, start, firstEventTimeUs - start))
                        outputtedPartial = true
                    }
                }
            }
            // Main pass: every event from startIndex to the end goes through outputSubtitleEvent.
            for (eventIndex in startIndex until subtitle.i()) {
                outputSubtitleEvent(subtitle, eventIndex, output)
            }
            // Wrap-around: with partial output, startIndex steps back to the event the start time
            // cut into. Events before it are emitted whole, and that event's head (from its own
            // time up to the start, using the cues at the start) comes last. Example: events at 0,
            // 2 000 000 and 5 000 000, start 3 000 000, startIndex 2. The output is [3 000 000, +2
            // 000 000], then events from index 2, then event 0, then [2 000 000, +1 000 000].
            if (outputOptions.b) {
                if (outputtedPartial) {
                    startIndex--
                }
                while (index < startIndex) {
                    outputSubtitleEvent(subtitle, index, output)
                    index++
                }
                if (outputtedPartial) {
                    output.accept(
                        m7.a_2(subtitle.h(startTimeUs), subtitle.e(startIndex), startTimeUs - subtitle.e(startIndex))
                    )
                }
            }
        }

        /**
         * Returns a new style with unset span and paragraph fields replaced by fixed defaults. The
         * markers checked are w2.m_2.a for the foreground, se.h_2.n for font size, letter spacing
         * and line height, null for object fields, o1.q_2.h for the background, Int.MIN_VALUE for
         * alignment, direction and hyphens, and 0 for line break. spanStyle.o, paragraphStyle.e
         * and f, and style.c pass through unchanged.
         */
        @JvmStatic
        fun resolveDefaults(style: l2.y_2, direction: LayoutDirection): l2.y_2 {
            val spanStyle = style.a
            val textForeground = spanStyle.a
            val foreground = if (textForeground == w2.m_2.a) l2.t_2.a.invoke() as w2.o_2 else textForeground
            val fontSize = if (se.h_2.n(spanStyle.b)) l2.u_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: q2.a0_2.f
            // A missing font style and font synthesis fall back to 0 and 1 before being wrapped,
            // and a missing baseline shift falls back to 0.0f.
            val fontStyle = q2.w_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = q2.x_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: q2.p_2.a
            val fontFeatureSettings = spanStyle.g ?: ""
            val letterSpacing = if (se.h_2.n(spanStyle.h)) l2.u_2.b else spanStyle.h
            val baselineShift = w2.a_2(spanStyle.i?.a ?: 0.0f)
            val textGeometricTransform = spanStyle.j ?: w2.p_2.c
            val localeList = spanStyle.k ?: s2.d_2.a.q()
            val background = if (spanStyle.l == o1.q_2.h) l2.u_2.c else spanStyle.l
            val textDecoration = spanStyle.m ?: w2.j_2.b
            val shadow = spanStyle.n ?: o1.f0_2.d
            val drawStyle = spanStyle.p ?: q1.g_2.a
            val resolvedSpanStyle = l2.s_2(
                foreground,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                textGeometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                spanStyle.o,
                drawStyle
            )
            val paragraphStyle = style.b
            // An alignment of Int.MIN_VALUE becomes 5.
            val textAlign = if (w2.i_2.b(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            val textDirectionValue = paragraphStyle.b
            // Two direction values depend on the layout direction. 3 becomes 4 for Ltr and 5 for
            // Rtl, and Int.MIN_VALUE becomes 1 for Ltr and 2 for Rtl. Every other value is kept as
            // is.
            val textDirection = if (w2.k_2.a(textDirectionValue, 3)) {
                when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw qj.j_2(0)
                }
            } else if (w2.k_2.a(textDirectionValue, Int.MIN_VALUE)) {
                when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw qj.j_2(0)
                }
            } else {
                textDirectionValue
            }
            val lineHeight = if (se.h_2.n(paragraphStyle.c)) l2.o_2.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: w2.q_2.c
            val lineBreak = if (paragraphStyle.g == 0) w2.e_2.b else paragraphStyle.g
            // Hyphens of Int.MIN_VALUE become 1.
            val hyphens = if (w2.d_2.a(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: w2.r_2.c
            val resolvedParagraphStyle = l2.n_2(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                paragraphStyle.e,
                paragraphStyle.f,
                lineBreak,
                hyphens,
                textMotion
            )
            // The resolved span and paragraph styles are combined with style.c unchanged.
            return l2.y_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }

        /**
         * Reports the whole text x.a.a to the input method, with offsets from 0 to its length.
         * partialStartOffset -1 marks this as not a partial change. The selection comes from x.b
         * through l2.x_2.e and d. Flag 1, ExtractedText.FLAG_SINGLE_LINE, is set only when the
         * text has no newline.
         */
        @JvmStatic
        fun toExtractedText(x: r2.x_2): ExtractedText {
            val extractedText = ExtractedText()
            extractedText.text = x.a.a
            extractedText.startOffset = 0
            extractedText.partialEndOffset = x.a.a.length
            extractedText.partialStartOffset = -1
            extractedText.selectionStart = l2.x_2.e(x.b)
            extractedText.selectionEnd = l2.x_2.d(x.b)
            extractedText.flags = if (x.a.a.indexOf('\n') == -1) 1 else 0
            return extractedText
        }

        /**
         * Joins items with '+'. Appending 'a' and then 'b' to an empty builder gives 'a+b'. An
         * empty str still adds '+' when the builder already has text, so 'a' plus '' gives 'a+'.
         */
        @JvmStatic
        fun appendWithPlus(sb: StringBuilder, str: String) {
            if (sb.isNotEmpty()) {
                sb.append('+')
            }
            sb.append(str)
        }

        /**
         * Picks the kind from what zzafq carries. A non-empty zze() makes a PhoneMultiFactorInfo.
         * Otherwise a non-null zzb() makes a TotpMultiFactorInfo. With neither, or with a null
         * input, the result is null. The two constructors take zza(), zzd() and zzc() in different
         * orders, so each call must keep its own order.
         */
        @JvmStatic
        fun toMultiFactorInfo(zzafq: zzafq?): MultiFactorInfo? {
            if (zzafq == null) {
                return null
            }
            return if (!TextUtils.isEmpty(zzafq.zze())) {
                // checkNotEmpty re-checks zze(), which the branch condition has already required
                // to be non-empty.
                PhoneMultiFactorInfo(zzafq.zza(), zzafq.zzd(), zzafq.zzc(), Preconditions.checkNotEmpty(zzafq.zze()))
            } else if (!(zzafq.zzb() == null)) {
                TotpMultiFactorInfo(zzafq.zzd(), zzafq.zzc(), zzafq.zza(), Preconditions.checkNotNull(
                    zzafq.zzb(),
                    "totpInfo cannot be null."
                ))
            } else {
                null
            }
        }

        /**
         * Always returns a new list, empty for null or empty input. Entries that toMultiFactorInfo
         * maps to null are dropped, so the list can be shorter than the input while keeping its
         * order.
         */
        @JvmStatic
        fun toMultiFactorInfoList(list: List<zzafq>?): ArrayList<MultiFactorInfo> {
            val arrayList = ArrayList<MultiFactorInfo>()
            if (list == null || list.isEmpty()) {
                return arrayList
            }
            for (zzafq2 in list) {
                val multiFactorInfo = toMultiFactorInfo(zzafq2)
                if (multiFactorInfo != null) {
                    arrayList.add(multiFactorInfo)
                }
            }
            return arrayList
        }
    }
}
