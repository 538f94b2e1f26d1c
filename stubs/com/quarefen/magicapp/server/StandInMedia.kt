// Stand-in for image and video generation (beyond any served package): plain pictures made from
// the request. The colour comes from the prompt text, the pattern from the seed, so the same
// request gives the same picture. Videos are MP4 files of JPEG frames, one frame per keyframe.
package com.quarefen.magicapp.server

import java.awt.Color
import java.awt.GradientPaint
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import javax.imageio.ImageIO

internal object StandInMedia {

    /** A PNG of width x height for the prompt and seed. */
    fun png(text: String, seed: Int, width: Int, height: Int): ByteArray =
        encode(draw(text, seed, width, height), "png")

    /**
     * An MP4 (video track of JPEG frames at 30 frames a second) showing each keyframe's picture
     * from its frame number up to the next keyframe's; the last keyframe lasts one frame.
     */
    fun mp4(keyframes: List<Pair<Int, String>>, seed: Int, width: Int, height: Int): ByteArray {
        val sorted = keyframes.sortedBy { it.first }
        val samples = sorted.map { encode(draw(it.second, seed, width, height), "jpg") }
        val durations = sorted.mapIndexed { i, (frame, _) ->
            if (i + 1 < sorted.size) maxOf(1, sorted[i + 1].first - frame) else 1
        }
        val ftyp = box("ftyp") { ascii("isom"); int(512); ascii("isom"); ascii("iso2"); ascii("mp41") }
        // The chunk offset sits in a fixed-size field, so a first pass gives the moov size.
        val moovSize = moov(samples, durations, width, height, 0).size
        val moov = moov(samples, durations, width, height, ftyp.size + moovSize + 8)
        val mdat = box("mdat") { samples.forEach { write(it) } }
        return ftyp + moov + mdat
    }

    private fun draw(text: String, seed: Int, width: Int, height: Int): BufferedImage {
        val hue = (text.hashCode() ushr 1) % 360 / 360f
        val base = Color(Color.HSBtoRGB(hue, 0.55f, 0.85f))
        val accent = Color(Color.HSBtoRGB((hue + 0.15f + (seed ushr 1) % 50 / 100f) % 1f, 0.7f, 0.6f))
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.paint = GradientPaint(0f, 0f, base, width.toFloat(), height.toFloat(), accent)
        g.fillRect(0, 0, width, height)
        // A disc placed by the seed tells apart the images of one prompt.
        val size = minOf(width, height) / 3
        g.color = Color(Color.HSBtoRGB(hue, 0.3f, 0.97f))
        g.fillOval(Math.floorMod(seed * 31, maxOf(1, width - size)), Math.floorMod(seed * 17, maxOf(1, height - size)), size, size)
        g.dispose()
        return image
    }

    private fun encode(image: BufferedImage, format: String): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, format, it) }.toByteArray()

    private fun moov(samples: List<ByteArray>, durations: List<Int>, width: Int, height: Int, dataOffset: Int): ByteArray {
        val timescale = 30
        val duration = durations.sum()
        val matrix = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val mvhd = box("mvhd") {
            int(0); int(0); int(0); int(timescale); int(duration); int(0x10000); short(0x100); short(0); int(0); int(0)
            matrix.forEach { int(it) }; repeat(6) { int(0) }; int(2)
        }
        val tkhd = box("tkhd") {
            int(3); int(0); int(0); int(1); int(0); int(duration); int(0); int(0); short(0); short(0); short(0); short(0)
            matrix.forEach { int(it) }; int(width shl 16); int(height shl 16)
        }
        val mdhd = box("mdhd") { int(0); int(0); int(0); int(timescale); int(duration); short(0x55C4); short(0) }
        val hdlr = box("hdlr") { int(0); int(0); ascii("vide"); int(0); int(0); int(0); write("VideoHandler".toByteArray()); write(0) }
        val vmhd = box("vmhd") { int(1); short(0); short(0); short(0); short(0) }
        val dinf = box("dinf") { write(box("dref") { int(0); int(1); write(box("url ") { int(1) }) }) }
        // MPEG-4 descriptors: object type 0x6C is JPEG, stream type 4 is visual.
        val decoderConfig = byteArrayOf(0x04, 13, 0x6C, 0x11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        val esds = box("esds") {
            int(0); write(0x03); write(3 + decoderConfig.size + 3); short(1); write(0)
            write(decoderConfig); write(0x06); write(1); write(0x02)
        }
        val mp4v = box("mp4v") {
            repeat(6) { write(0) }; short(1); short(0); short(0); repeat(3) { int(0) }
            short(width); short(height); int(0x480000); int(0x480000); int(0); short(1); repeat(32) { write(0) }
            short(0x18); short(-1); write(esds)
        }
        val stbl = box("stbl") {
            write(box("stsd") { int(0); int(1); write(mp4v) })
            write(box("stts") { int(0); int(durations.size); durations.forEach { int(1); int(it) } })
            write(box("stsc") { int(0); int(1); int(1); int(samples.size); int(1) })
            write(box("stsz") { int(0); int(0); int(samples.size); samples.forEach { int(it.size) } })
            write(box("stco") { int(0); int(1); int(dataOffset) })
        }
        val minf = box("minf") { write(vmhd); write(dinf); write(stbl) }
        val trak = box("trak") { write(tkhd); write(box("mdia") { write(mdhd); write(hdlr); write(minf) }) }
        return box("moov") { write(mvhd); write(trak) }
    }

    private class BoxWriter(bytes: ByteArrayOutputStream) : DataOutputStream(bytes) {
        fun int(v: Int) = writeInt(v)
        fun short(v: Int) = writeShort(v)
        fun ascii(s: String) = writeBytes(s)
    }

    private fun box(type: String, content: BoxWriter.() -> Unit): ByteArray {
        val body = ByteArrayOutputStream().also { BoxWriter(it).apply(content).flush() }.toByteArray()
        val out = ByteArrayOutputStream()
        BoxWriter(out).apply { int(body.size + 8); ascii(type); write(body); flush() }
        return out.toByteArray()
    }
}
