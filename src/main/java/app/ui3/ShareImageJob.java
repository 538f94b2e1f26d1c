/*
 * Coroutine lambda that fetches the image at imageUrl, saves it again as a JPEG in the app cache
 * and opens a chooser with a send intent. To do that it turns the file into a content URI for the
 * app's own file provider. The URI is built inline: the longest configured root that contains the
 * file is found, and the path below it is added to that root's name. onShared runs after the
 * chooser starts or when the download cannot be decoded. Any exception is rethrown unchanged.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import checks.ArgumentChecks;
import kotlin.coroutines.Continuation;
import fileprovider.PathStrategy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Downloads the image into the cache and opens the share chooser for it
public final class ShareImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0 onShared;
    /**
     * An empty string leaves the intent open to any app; otherwise only that package is offered.
     */
    public final String targetPackage;
    public final String imageUrl;

    public ShareImageJob(Context context, String str, String str2, Function0 function0, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.imageUrl = str;
        this.targetPackage = str2;
        this.onShared = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Context context = this.context;
        String str = this.imageUrl;
        String str2 = this.targetPackage;
        Function0 function0 = this.onShared;
        return new ShareImageJob(context, str, str2, function0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareImageJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Only a File object is created here; the directory itself is made after a successful
            // decode.
            File cacheDir = new File(this.context.getCacheDir(), "images");

            URL url = new URL(this.imageUrl);
            Bitmap decodeStream;
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream inputStream = url.openConnection().getInputStream()) {
                decodeStream = BitmapFactory.decodeStream(inputStream);
            }
            if (decodeStream == null) {
                // Nothing decodable: no empty file is shared, but the caller's share still ends.
                this.onShared.invoke();
                return Unit.INSTANCE;
            }

            cacheDir.mkdirs();
            // The name is fixed, so each share overwrites the previously cached image.
            File file = new File(cacheDir, "image.jpeg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // A failed decode returns above, so only a decoded image is written and shared.
            if (decodeStream != null) {
                // The file is written as JPEG at quality 90 of 100, whatever format the source
                // had.
                decodeStream.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            // The authority is the package name plus .provider, and the content URI below is built
            // against this same authority.
            PathStrategy strategy = PathStrategy.forAuthority(this.context, 0, this.context.getPackageName() + ".provider");


            String canonicalPath;
            try {
                // The canonical form resolves links and dot segments, so the root comparison below
                // works on real paths.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for "+ file);
            }

            Map.Entry bestRootPair = null;
            for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                String rootPath = ((File) root.getValue()).getPath();
                // Keeps the longest matching root; example: with roots /data/cache and
                // /data/cache/images, a file under /data/cache/images picks the second.
                if ((PathStrategy.contains(canonicalPath, rootPath)) && (bestRootPair == null || rootPath.length() > ((File) bestRootPair.getValue()).getPath().length())) {
                    bestRootPair = root;
                }
            }
            // No configured root covers the file, and the exception reaches the caller through
            // sneakyThrow.
            if (bestRootPair == null) {
                throw new IllegalArgumentException(ArgumentChecks.concat("Failed to find configured root that contains ", canonicalPath));
            }
            String path = ((File) bestRootPair.getValue()).getPath();
            // Strips the root plus its separator; example: root /c/images and file
            // /c/images/image.jpeg give image.jpeg, and a root that ends in a slash skips the
            // extra character.
            String nameSubstr = path.endsWith("/") ? canonicalPath.substring(path.length()) : canonicalPath.substring(path.length() + 1);
            // The root name is encoded whole, while the file part keeps its slashes so subfolders
            // stay separate path segments.
            String encodedPath = Uri.encode((String) bestRootPair.getKey()) + '/' + Uri.encode(nameSubstr, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();



            Intent intent = new Intent(Intent.ACTION_SEND);
            if (this.targetPackage.length() > 0) {
                intent.setPackage(this.targetPackage);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/jpeg");

            this.context.startActivity(Intent.createChooser(intent, "share"));
            // onShared runs right after the chooser is launched, not after a target is picked.
            this.onShared.invoke();

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see IOException and others as they are,
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
