package ui.wallet.spot

import app.binding.HeaderBarBinding

// The spot tab's name for the included empty state, whose binding holds only its root.
internal val HeaderBarBinding.emptyView get() = root
