/*
 * Reads the CyveDex remote config at creation and hands it to setState through StateReducer;
 * initialState has loading off and no pack details. ContinueClicked launches StylesLoader on the
 * IO dispatcher, which does nothing while pack details are null, and BackClicked sends an effect
 * built by EffectFactory.
 */
package cyvedex

import androidx.lifecycle.viewModelScope
import app.avatar.AvatarRepository
import app.repository.UserRepository
import app.ui.BaseViewModel
import app.ui.common.EffectFactory
import com.quarefen.magicapp.data.remoteconfig.CyveDexConfig
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CyveDexViewModel(
    val remoteConfig: RemoteConfig,
    val userRepository: UserRepository,
    val avatarRepository: AvatarRepository
) : BaseViewModel<CyveDexEvent, CyveDexState, CyveDexEffect>() {

    init {
        val config: CyveDexConfig = remoteConfig.cyveDexConfig()
        setState(StateReducer(config, 10))
    }

    override fun onEvent(event: CyveDexEvent) {
        when (event) {
            is ContinueClicked -> viewModelScope.launch(Dispatchers.IO, block = StylesLoader(this))
            is BackClicked -> sendEvent(EffectFactory(27))
        }
    }

    override fun initialState(): CyveDexState {
        return CyveDexState(
            loading = false,
            packDetails = null
        )
    }
}
