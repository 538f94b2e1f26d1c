package app.tormeza

/**
 * Mode 0 forwards an action; other modes return a copy of the given state with the view model's
 * current step plus one.
 */
internal class ActionDispatcher(private val mode: Int, private val viewModel: OnboardingViewModel) : Function1<Any?, Any> {
            override fun invoke(it: Any?): Any {
                    // mode 0 forwards an action, any other mode advances the step counter of the state
                    return when(mode) {
                        0 -> viewModel.handleEvent(it as OnboardingAction)
                        else -> (it as ImageState).copy(step = (viewModel.stateFlow.value as ImageState).step + 1)
                    }
            }
        }
