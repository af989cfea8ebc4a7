// Stand-in for the image viewer library's saved state of the shown image.
package image;

public class ImageState {
}
