package app.ui.pnl;

import com.dorritro.android.ui.wallet.pnlanalysis.PNLAnalysisFragment;

/**
 * Implemented by the component from generatedComponent(); inject() calls it at most once.
 */
public interface PNLAnalysisFragmentInjector {
  void injectPNLAnalysisFragment(PNLAnalysisFragment fragment);
}
