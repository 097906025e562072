package app.di

/**
 * The model type the app's Glide module registers its thumbnail loader for.
 */
class ThumbnailModel
