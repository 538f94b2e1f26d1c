/*
 * Shared composable lambda instances, each with a fixed key, that wrap the download button content
 * and the share button content.
 */
package app.avatar2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl lambdaFirst = new ComposableLambdaImpl(-1651371986, false, ActionButtonContent.downloadButton);
    public static final ComposableLambdaImpl lambdaSecond = new ComposableLambdaImpl(627219401, false, ActionButtonContent.shareButton);
}
