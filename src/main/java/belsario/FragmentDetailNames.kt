package belsario

import app.binding.BannerBinding

// The overview tab's name for the included empty state (layout_no_transaction).
internal val BannerBinding.emptyState get() = root
