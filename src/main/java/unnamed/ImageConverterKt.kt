/*
 * Converts an ImageSource to an ImageModel by delegating to ImageModelFactory.create.
 */
package unnamed

fun toImageModel(image: ImageSource): ImageModel = ImageModelFactory.create(image)
