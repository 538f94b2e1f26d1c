/*
 * Rebuilds Android objects from a Parcel and makes typed arrays for them, for a fixed list of
 * types selected by the integer passed at construction. createFromParcel and newArray switch on
 * the same ordinal, so one instance always deals with one type, and both switches must list the
 * types in the same order. Three reading styles appear: plain reads in a fixed order; SafeParcel
 * objects, whose fields carry id tags and are read into locals and then passed to a constructor;
 * and types that read themselves through a Parcel constructor or their own CREATOR. Any ordinal
 * outside 0 to 28 falls through to the last branch.
 */
package app.memcache

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

// One creator shared by many Parcelable types; class_ordinal selects which type is built.
class ParcelCreator(val class_ordinal: Int ) : android.os.Parcelable.Creator<Any> {
    /**
     * Reads from the Parcel's current data position. A Parcel carries no field names, so the reads
     * in each plain branch must follow exactly the order in which the matching writer wrote the
     * fields.
     */
    override fun createFromParcel(source: Parcel): Any {
        // Ordinals 0 to 28 each build their own type. Any other value, negative ones included,
        // builds Mp4LocationData.
        return when (class_ordinal) {
            0 -> {
                // Wire layout is a string, then an int count, then count key/value string pairs. A
                // count of 2 reads four more strings. LinkedHashMap keeps the pairs in written
                // order, and a negative count makes its constructor throw
                // IllegalArgumentException. Each !! throws NullPointerException if a null string
                // was written.
                coil.memory.MemoryCache.Key(
                    source.readString()!!, source.readInt().let { _size -> java.util.LinkedHashMap<String, String>(_size).apply { for (_index in 0 until _size) put(source.readString()!!, source.readString()!!) }})
            }
            1 -> {
                // An int comes first, then an int flag. A flag of 0 gives a null Intent and reads
                // nothing more. Any other flag makes Intent.CREATOR read the Intent inline.
                androidx.activity.result.ActivityResult(
                    source.readInt(), source.readInt().let { _flag -> if (_flag == 0) null else android.content.Intent.CREATOR.createFromParcel(source) })
            }
            2 -> {
                // The first parcelable must be non-null because of !!, while the Intent may be
                // null. The two trailing ints go to the constructor's third and fourth parameters
                // in the order they were read.
                androidx.activity.result.IntentSenderRequest(
                    source.readParcelable<android.content.IntentSender>(android.content.IntentSender::class.java.classLoader)!!, source.readParcelable<android.content.Intent>(android.content.Intent::class.java.classLoader), source.readInt(), source.readInt())
            }
            3 -> {
                // DownloadRequest reads its own fields through its Parcel constructor.
                androidx.media3.exoplayer.offline.DownloadRequest(source)
            }
            4 -> {
                // The string is read before the Uri even though the constructor takes the Uri
                // first. Holding it in _text keeps wire order, because Kotlin evaluates arguments
                // left to right.
                val _text = source.readString()
                com.quarefen.magicapp.ui.profile.data.ProfileContract.ProfileUser(
                    source.readParcelable<android.net.Uri>(com.quarefen.magicapp.ui.profile.data.ProfileContract.ProfileUser::class.java.classLoader), _text)
            }
            5 -> {
                // validateObjectHeader reads the object header and returns the position where the
                // object ends. The loop then reads fields until dataPosition reaches that
                // position.
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _IdToken:String? = null
                while (source.dataPosition() < _allocatedSize){
                    // Each header packs a field id and a size. Only id 1 is kept here, and it
                    // stays null if the writer left it out.
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        // Any other id is skipped by its size, so a block that holds extra fields
                        // still parses.
                        1 -> _IdToken = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                // ensureAtEnd throws if the reads stopped anywhere but exactly the end position,
                // which catches a size that does not match the fields.
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                // The credential is built even when field 1 was absent, and then gets null.
                com.google.firebase.auth.GithubAuthCredential(_IdToken)
            }
            6 -> {
                // Same framed loop as the previous branch, with two string fields.
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _IdToken:String? = null
                var _AccessToken:String? = null
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _IdToken = SafeParcelReader.createString(source, _header)
                        // Field 2 fills the second constructor argument. Fields can arrive in any
                        // order, because each one is matched by its id and not by its position.
                        2 -> _AccessToken = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                com.google.firebase.auth.GoogleAuthCredential(_IdToken, _AccessToken)
            }
            7 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _VerificationCode:String? = null
                var _SecondField:String? = null
                var _FourthField:String? = null
                var _PhoneNumber:String? = null
                // The boolean defaults to false when field 5 is missing.
                var _FifthField:Boolean = false
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _VerificationCode = SafeParcelReader.createString(source, _header)
                        2 -> _SecondField = SafeParcelReader.createString(source, _header)
                        4 -> _FourthField = SafeParcelReader.createString(source, _header)
                        5 -> _FifthField = SafeParcelReader.readBoolean(source, _header)
                        // Id 6 maps to _PhoneNumber. No id 3 is handled, so a field 3 falls to
                        // skipUnknownField.
                        6 -> _PhoneNumber = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                // The constructor takes the boolean first, unlike the field-id order. Because
                // every value is read into a local first, wire order never matters for this call.
                com.google.firebase.auth.PhoneAuthCredential(_FifthField, _VerificationCode, _SecondField, _FourthField, _PhoneNumber)
            }
            8 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _Uid:String? = null
                var _DisplayName:String? = null
                var _PhoneNumber:String? = null
                // Defaults to 0 if field 3 is absent.
                var _EnrollmentTimestamp:Long = 0
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _Uid = SafeParcelReader.createString(source, _header)
                        2 -> _DisplayName = SafeParcelReader.createString(source, _header)
                        3 -> _EnrollmentTimestamp = SafeParcelReader.readLong(source, _header)
                        4 -> _PhoneNumber = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                // The long comes first in the constructor, although it is field 3 on the wire.
                com.google.firebase.auth.PhoneMultiFactorInfo(_EnrollmentTimestamp, _Uid, _DisplayName, _PhoneNumber)
            }
            9 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                // Single string field with id 1, read the same way as the other one-field
                // credentials.
                var _ServerAuthCode:String? = null
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _ServerAuthCode = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                com.google.firebase.auth.PlayGamesAuthCredential(_ServerAuthCode)
            }
            10 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _Uid:String? = null
                var _DisplayName:String? = null
                // Field 4 holds a nested parcelable, not a string.
                var _TOTPSecret:com.google.android.gms.internal.firebase_auth_api.zzagq? = null
                var _EnrollmentTimestamp:Long = 0
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _Uid = SafeParcelReader.createString(source, _header)
                        2 -> _DisplayName = SafeParcelReader.createString(source, _header)
                        3 -> _EnrollmentTimestamp = SafeParcelReader.readLong(source, _header)
                        // createParcelable uses the header's size to hand just that field's bytes
                        // to the given CREATOR.
                        4 -> _TOTPSecret = SafeParcelReader.createParcelable(source, _header, com.google.android.gms.internal.firebase_auth_api.zzagq.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                // Here the long is the third argument, matching field order, unlike the other
                // multi-factor branch above.
                com.google.firebase.auth.TotpMultiFactorInfo(_Uid, _DisplayName, _EnrollmentTimestamp, _TOTPSecret)
            }
            11 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                // Two string fields, ids 1 and 2, passed to the constructor in that order.
                var _Token:String? = null
                var _Secret:String? = null
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _Token = SafeParcelReader.createString(source, _header)
                        2 -> _Secret = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                com.google.firebase.auth.TwitterAuthCredential(_Token, _Secret)
            }
            12 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _DisplayName:String? = null
                var _RemovePhotoUri:Boolean = false
                var _RemoveDisplayName:Boolean = false
                var _PhotoUri:String? = null
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        // Ids begin at 2, so a field 1, if present, is skipped.
                        2 -> _DisplayName = SafeParcelReader.createString(source, _header)
                        3 -> _PhotoUri = SafeParcelReader.createString(source, _header)
                        4 -> _RemovePhotoUri = SafeParcelReader.readBoolean(source, _header)
                        5 -> _RemoveDisplayName = SafeParcelReader.readBoolean(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                // Arguments follow the order the constructor expects: ids 2, 4, 5 and then 3.
                com.google.firebase.auth.UserProfileChangeRequest(_DisplayName, _RemovePhotoUri, _RemoveDisplayName, _PhotoUri)
            }
            13 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _Url:String? = null
                var _IOSBundle:String? = null
                var _PackageName:String? = null
                var _DynamicLinkDomain:String? = null
                var _AndroidInstallApp:Boolean = false
                var _SixthField:String? = null
                var _SeventhField:Boolean = false
                var _EighthField:String? = null
                var _NinthField:Int = 0
                var _TenthField:String? = null
                // Ten fields with ids 1 to 10. Each one goes to the constructor in id order, and
                // an absent field keeps its null, false or 0 default.
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _Url = SafeParcelReader.createString(source, _header)
                        2 -> _IOSBundle = SafeParcelReader.createString(source, _header)
                        3 -> _PackageName = SafeParcelReader.createString(source, _header)
                        4 -> _DynamicLinkDomain = SafeParcelReader.createString(source, _header)
                        5 -> _AndroidInstallApp = SafeParcelReader.readBoolean(source, _header)
                        6 -> _SixthField = SafeParcelReader.createString(source, _header)
                        7 -> _SeventhField = SafeParcelReader.readBoolean(source, _header)
                        8 -> _EighthField = SafeParcelReader.createString(source, _header)
                        9 -> _NinthField = SafeParcelReader.readInt(source, _header)
                        10 -> _TenthField = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                com.google.firebase.auth.ActionCodeSettings(_Url, _IOSBundle, _PackageName, _DynamicLinkDomain, _AndroidInstallApp, _SixthField, _SeventhField, _EighthField, _NinthField, _TenthField)
            }
            14 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                // No ids are recognised, so every field is skipped. The header and end checks
                // still consume the whole block before the no-argument token is built.
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken()
            }
            15 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _ProviderId:String? = null
                var _AccessToken:String? = null
                var _IdToken:String? = null
                // Field 4 is a nested parcelable, read by its CREATOR like the one in the branch
                // for ordinal 10.
                var _FourthField:com.google.android.gms.internal.firebase_auth_api.zzags? = null
                var _RawNonce:String? = null
                var _SignInMethod:String? = null
                var _PendingToken:String? = null
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _ProviderId = SafeParcelReader.createString(source, _header)
                        2 -> _AccessToken = SafeParcelReader.createString(source, _header)
                        3 -> _IdToken = SafeParcelReader.createString(source, _header)
                        4 -> _FourthField = SafeParcelReader.createParcelable(source, _header, com.google.android.gms.internal.firebase_auth_api.zzags.CREATOR)
                        5 -> _RawNonce = SafeParcelReader.createString(source, _header)
                        6 -> _SignInMethod = SafeParcelReader.createString(source, _header)
                        7 -> _PendingToken = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                // The seven locals are passed in field-id order, 1 to 7.
                com.google.firebase.auth.zzf(_ProviderId, _AccessToken, _IdToken, _FourthField, _RawNonce, _SignInMethod, _PendingToken)
            }
            16 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _Email:String? = null
                var _Password:String? = null
                var _CredentialEmailLinkImpl:String? = null
                var _TenantId:String? = null
                // Defaults to false when field 5 is missing.
                var _IsLinked:Boolean = false
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _Email = SafeParcelReader.createString(source, _header)
                        2 -> _Password = SafeParcelReader.createString(source, _header)
                        3 -> _CredentialEmailLinkImpl = SafeParcelReader.createString(source, _header)
                        4 -> _TenantId = SafeParcelReader.createString(source, _header)
                        5 -> _IsLinked = SafeParcelReader.readBoolean(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                // The boolean from field 5 goes first in the constructor, ahead of the four
                // strings.
                com.google.firebase.auth.EmailAuthCredential(_IsLinked, _Email, _Password, _CredentialEmailLinkImpl, _TenantId)
            }
            17 -> {
                val _allocatedSize = SafeParcelReader.validateObjectHeader(source)
                var _AccessToken:String? = null
                while (source.dataPosition() < _allocatedSize){
                    val _header = SafeParcelReader.readHeader(source)
                    when(SafeParcelReader.getFieldId(_header)){
                        1 -> _AccessToken = SafeParcelReader.createString(source, _header)
                        else -> SafeParcelReader.skipUnknownField(source, _header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, _allocatedSize)
                // Built from the single string field with id 1, or from null if that field is
                // absent.
                com.google.firebase.auth.FacebookAuthCredential(_AccessToken)
            }
            18 -> {
                // The whole object is restored from one int.
                androidx.media3.exoplayer.scheduler.Requirements(
                    source.readInt())
            }
            19 -> {
                // Layout: a non-null string, a nullable int, a non-null string, another nullable
                // int, then a string list. Each nullable int is a flag followed by the value only
                // when the flag is not 0. A flag of 1 followed by 7 gives 7, while a flag of 0
                // gives null and reads nothing more. createStringArrayList may return null.
                com.quarefen.magicapp.data.ErrorData(
                    source.readString()!!, source.readInt().let { _flag -> if (_flag == 0) null else source.readInt() }, source.readString()!!, source.readInt().let { _flag -> if (_flag == 0) null else source.readInt() }, source.createStringArrayList())
            }
            20 -> {
                // Layout: a non-null string, two non-null string lists, three nullable strings, a
                // boolean written as an int where any nonzero value is true, then a long.
                com.quarefen.magicapp.data.PhotoPack(
                    source.readString()!!, source.createStringArrayList()!!, source.createStringArrayList()!!, source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readLong())
            }
            21 -> {
                // The string is read before the Uri for the same reason as the ProfileUser branch.
                val _text = source.readString()
                com.quarefen.magicapp.data.User(
                    source.readParcelable<android.net.Uri>(com.quarefen.magicapp.data.User::class.java.classLoader), _text)
            }
            22 -> {
                // A nullable string, then a counted list in which each element goes through
                // readParcelable with this class's loader and may be null, then a flag and an
                // optional PhotoPack.
                com.quarefen.magicapp.data.repositories.qualetix.Creation(
                    source.readString(), source.readInt().let { _size -> java.util.ArrayList<android.os.Parcelable?>(_size).apply{ for (_index in 0 until _size) this += source.readParcelable(com.quarefen.magicapp.data.repositories.qualetix.Creation::class.java.classLoader) }}, source.readInt().let { _flag -> if (_flag == 0) null else com.quarefen.magicapp.data.PhotoPack.CREATOR.createFromParcel(source) })
            }
            23 -> {
                // The Style list uses Style.CREATOR directly, so each element is read inline with
                // no class name. It is followed by two non-null strings, a counted list of
                // parcelables that may contain null, and an optional PhotoPack behind a flag.
                com.quarefen.magicapp.data.repositories.avatar.Creation(
                    source.readInt().let { _size -> java.util.ArrayList<com.quarefen.magicapp.data.firebasedb.Style>(_size).apply{ for (_index in 0 until _size) this += com.quarefen.magicapp.data.firebasedb.Style.CREATOR.createFromParcel(source) }}!!, source.readString()!!, source.readString()!!, source.readInt().let { _size -> java.util.ArrayList<android.os.Parcelable?>(_size).apply{ for (_index in 0 until _size) this += source.readParcelable(com.quarefen.magicapp.data.repositories.avatar.Creation::class.java.classLoader) }}!!, source.readInt().let { _flag -> if (_flag == 0) null else com.quarefen.magicapp.data.PhotoPack.CREATOR.createFromParcel(source) })
            }
            24 -> {
                // The types from here to the end read themselves through a Parcel constructor.
                androidx.versionedparcelable.ParcelImpl(source)
            }
            25 -> {
                androidx.media3.common.DrmInitData(source)
            }
            26 -> {
                androidx.media3.common.Metadata(source)
            }
            27 -> {
                androidx.media3.common.StreamKey(source)
            }
            28 -> {
                androidx.media3.container.MdtaMetadataEntry(source)
            }
            else -> {
                // Reached for every ordinal not listed above.
                androidx.media3.container.Mp4LocationData(source)
            }
        }
    }

    /**
     * The typed array is cast to Array<Any?>. JVM arrays are covariant, so the cast succeeds, but
     * storing an object of another type in it would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Each branch makes an array of nulls of the requested size whose runtime element type is
        // the same type createFromParcel builds for that ordinal. Adding a type means adding it at
        // the same ordinal in both switches.
        return when (class_ordinal) {
            0 -> {
                arrayOfNulls<coil.memory.MemoryCache.Key>(size)
            }
            1 -> {
                arrayOfNulls<androidx.activity.result.ActivityResult>(size)
            }
            2 -> {
                arrayOfNulls<androidx.activity.result.IntentSenderRequest>(size)
            }
            3 -> {
                arrayOfNulls<androidx.media3.exoplayer.offline.DownloadRequest>(size)
            }
            4 -> {
                arrayOfNulls<com.quarefen.magicapp.ui.profile.data.ProfileContract.ProfileUser>(size)
            }
            5 -> {
                arrayOfNulls<com.google.firebase.auth.GithubAuthCredential>(size)
            }
            6 -> {
                arrayOfNulls<com.google.firebase.auth.GoogleAuthCredential>(size)
            }
            7 -> {
                arrayOfNulls<com.google.firebase.auth.PhoneAuthCredential>(size)
            }
            8 -> {
                arrayOfNulls<com.google.firebase.auth.PhoneMultiFactorInfo>(size)
            }
            9 -> {
                arrayOfNulls<com.google.firebase.auth.PlayGamesAuthCredential>(size)
            }
            10 -> {
                arrayOfNulls<com.google.firebase.auth.TotpMultiFactorInfo>(size)
            }
            11 -> {
                arrayOfNulls<com.google.firebase.auth.TwitterAuthCredential>(size)
            }
            12 -> {
                arrayOfNulls<com.google.firebase.auth.UserProfileChangeRequest>(size)
            }
            13 -> {
                arrayOfNulls<com.google.firebase.auth.ActionCodeSettings>(size)
            }
            14 -> {
                arrayOfNulls<com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken>(size)
            }
            15 -> {
                // Same ordinal, 15, as the branch in createFromParcel that reads seven fields.
                arrayOfNulls<com.google.firebase.auth.zzf>(size)
            }
            16 -> {
                arrayOfNulls<com.google.firebase.auth.EmailAuthCredential>(size)
            }
            17 -> {
                arrayOfNulls<com.google.firebase.auth.FacebookAuthCredential>(size)
            }
            18 -> {
                arrayOfNulls<androidx.media3.exoplayer.scheduler.Requirements>(size)
            }
            19 -> {
                arrayOfNulls<com.quarefen.magicapp.data.ErrorData>(size)
            }
            20 -> {
                arrayOfNulls<com.quarefen.magicapp.data.PhotoPack>(size)
            }
            21 -> {
                arrayOfNulls<com.quarefen.magicapp.data.User>(size)
            }
            22 -> {
                arrayOfNulls<com.quarefen.magicapp.data.repositories.qualetix.Creation>(size)
            }
            23 -> {
                // Element type matches the avatar branch, ordinal 23.
                arrayOfNulls<com.quarefen.magicapp.data.repositories.avatar.Creation>(size)
            }
            24 -> {
                arrayOfNulls<androidx.versionedparcelable.ParcelImpl>(size)
            }
            25 -> {
                arrayOfNulls<androidx.media3.common.DrmInitData>(size)
            }
            26 -> {
                arrayOfNulls<androidx.media3.common.Metadata>(size)
            }
            27 -> {
                arrayOfNulls<androidx.media3.common.StreamKey>(size)
            }
            28 -> {
                arrayOfNulls<androidx.media3.container.MdtaMetadataEntry>(size)
            }
            else -> {
                // The fallback matches the one in createFromParcel, so any unlisted ordinal gives
                // an Mp4LocationData array.
                arrayOfNulls<androidx.media3.container.Mp4LocationData>(size)
            }
        } as Array<Any?>
    }
}
