/*
 * Checks the forgot-password view model, built on the test graph's auth repository and an empty
 * SavedStateHandle. A send click should yield SendStarted, and a later login click should yield
 * NavigateLogin. Each effect is read as the first value of the effect flow inside awaitMain.
 */
package com.quarefen.magicapp.ui.auth.forgot

import androidx.lifecycle.SavedStateHandle
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import forgotpasswordactions.ForgotPasswordAction
import forgotpasswordcontract.ForgotPasswordEvent
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ForgotPasswordViewModelTest {
    @Test
    fun sendingTheResetMailReportsItStartedAndLoginLeadsBack() {
        val viewModel = ForgotPasswordViewModel(graph.authRepository.get(), SavedStateHandle())
        // The address has spaces on both sides, and the send is still expected to start.
        viewModel.onEvent(ForgotPasswordEvent.OnSendClick(" nobody@example.com "))
        assertEquals(ForgotPasswordAction.SendStarted, awaitMain { viewModel.effect.first() })
        viewModel.onEvent(ForgotPasswordEvent.OnLoginClick)
        assertEquals(ForgotPasswordAction.NavigateLogin, awaitMain { viewModel.effect.first() })
    }
}
