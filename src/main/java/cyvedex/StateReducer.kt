package cyvedex

import com.quarefen.magicapp.data.remoteconfig.CyveDexConfig

/**
 * Fills the pack details from the avatar pack config: its details title and text, and the styles
 * the creation is started with. Kind 10 is the only one the pack screen uses.
 */
class StateReducer(
    private val config: CyveDexConfig,
    private val kind: Int,
) : (CyveDexState) -> CyveDexState {
    override fun invoke(state: CyveDexState): CyveDexState = when (kind) {
        10 -> state.copy(
            packDetails = CyveDexDetail(
                title = config.detailsTitle,
                desc = config.detailsDesc,
                styles = ArrayList(config.styles),
            )
        )
        else -> error("no pack state update of kind $kind")
    }
}
