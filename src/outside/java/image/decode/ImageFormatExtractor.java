/*
 * Sniffs and reads a single-image file by handing each Extractor call to a SignatureExtractor
 * picked once in the constructor. Format 1 picks the BMP signature with the image/bmp MIME type;
 * any other value, including 0 or a negative number, picks PNG with image/png. sniff, init, seek
 * and read pass straight through, so call order and state follow the delegate's rules. The format
 * value is kept in a public final field and is not read again by this class.
 */
package image.decode;

import java.io.EOFException;
import java.io.InterruptedIOException;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.SignatureExtractor;

import media.MediaDecoderException;
import media.MediaException;
import media.MediaFormatException;
import media.MediaLoadException;
import media.MediaParserException;
import media.MediaSourceException;

import position.PositionHolder;

public final class ImageFormatExtractor implements Extractor {
    public final int format;
    public final SignatureExtractor decoder;

    public ImageFormatExtractor(int format) {
        this.format = format;
        // 16973 (0x424D, "BM") and 35152 (0x8950) are the first two bytes of BMP and PNG files
        switch (format) {
            case 1:
                this.decoder = new SignatureExtractor(16973, 2, "image/bmp");
                break;
            default:
                this.decoder = new SignatureExtractor(35152, 2, "image/png");
                break;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws EOFException, InterruptedIOException, MediaException,
            MediaParserException, MediaDecoderException, MediaSourceException, MediaLoadException, MediaFormatException {
        return decoder.sniff(input);
    }

    @Override
    public final void init(ExtractorOutput output) {
        decoder.init(output);
    }

    @Override
    public final void seek(long position, long timeUs) {
        decoder.seek(position, timeUs);
    }

    /**
     * Holds nothing besides the delegate, and the delegate is not released here.
     */
    @Override
    public final void release() {
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws EOFException,
            InterruptedIOException, MediaException, MediaParserException, MediaDecoderException, MediaSourceException,
            MediaLoadException, MediaFormatException {
        return decoder.read(input, positionHolder);
    }
}
