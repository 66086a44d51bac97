/*
 * Turns per-frame format metadata into projection meshes and sets up the external GL texture that
 * video frames are drawn into. updateProjection records each frame's sample time against its
 * release time and, only when the sphere data or stereo mode changes, decodes a new Projection, or
 * builds a 5-degree sphere when decoding fails, and queues it under that same release time.
 * getOrientation feeds timed rotation matrices into rotationHistory, and reset clears the
 * timestamp and rotation history and raises updateRequested. createSurfaceTexture issues GLES20
 * calls, so it needs a current GL context on the calling thread.
 */
package video.spherical

import core.TimedQueue
import motion.RotationHistory
import playback.Renderer
import android.graphics.SurfaceTexture
import android.media.MediaFormat
import android.opengl.GLES11Ext
import android.opengl.GLES20
import androidx.media3.common.util.GlUtil.GlException
import media.Format
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.q_2
import tools.ByteReader
import tools.GlChecks

/**
 * GL rendering of the surface video frame.
 */
class SceneRenderer : Renderer, SceneRendererCallbacks
{
    val frameAvailable = AtomicBoolean()
    // Starts true and is set true again by every reset.
    val updateRequested = AtomicBoolean(true)

    val program = ProjectionGlHelper()
    val rotationHistory = RotationHistory(1)

    // Keyed by release time in nanoseconds, holding the sample time in microseconds.
    val timestampQueue = TimedQueue(0.toByte(), 6)
    // Keyed by release time, holding the Projection that applies from that frame on.
    val meshQueue = TimedQueue(0.toByte(), 6)

    var textureId = 0
    var surfaceTexture: SurfaceTexture? = null

    // Each holds one 4x4 matrix.
    val rotationMatrix = FloatArray(16)
    val tempMatrix = FloatArray(16)

    // Last seen format.sphereData, compared by content to detect a change.
    var sphereData: ByteArray? = null

    // Used whenever a format reports stereo mode -1; volatile, so a write from another thread is
    // seen by the next updateProjection.
    @Volatile
    var defaultStereoMode = 0
    // -1 until the first updateProjection resolves a mode.
    var stereoMode = -1

    override fun getOrientation(frameTimeNs: Long, rotationMatrix: FloatArray?)
    {
        (rotationHistory.rotations as TimedQueue).add(frameTimeNs, rotationMatrix)
    }

    override fun reset()
    {
        timestampQueue.clear()
        (rotationHistory.rotations as TimedQueue).clear()
        // Marks the rotation history as needing to start over after the queue was emptied.
        rotationHistory.initialized = false
        updateRequested.set(true)
    }

    override fun updateProjection(
            sampleTimeUs: Long,
            releaseTimeNs: Long,
            format: Format,
            mediaFormat: MediaFormat?
    )
    {
        // Recorded for every frame, even when no new projection is built.
        timestampQueue.add(releaseTimeNs, sampleTimeUs)

        val oldSphereData = sphereData
        val oldStereoMode = this.stereoMode

        sphereData = format.sphereData
        this.stereoMode = if (format.stereoMode != -1) format.stereoMode else defaultStereoMode

        // Arrays.equals compares contents and treats two nulls as equal, so a frame with unchanged
        // bytes and mode queues nothing; because stereoMode starts at -1, the first call queues a
        // projection unless the resolved mode is also -1 and sphereData stays null.
        if (oldStereoMode != this.stereoMode || !Arrays.equals(oldSphereData, sphereData))
        {
            val projectionData: ByteArray? = sphereData
            val stereoMode: Int = this.stereoMode

            val projection = if (projectionData != null)
            {
                buildProjection(projectionData, stereoMode)
            }
            else null

            val isValid = projection != null && ProjectionGlHelper.isValid(projection)

            // Falls back to a sphere when no usable projection was decoded
            val validProjection: Projection = if (isValid) projection!! else buildFallbackProjection(this.stereoMode)

            // Uses the same release time as the timestamp entry.
            meshQueue.add(releaseTimeNs, validProjection)
        }
    }

    // Returns null when the bytes are truncated, no matching child box is found, or the mesh count
    // is not 1 or 2.
    private fun buildProjection(projectionData: ByteArray, stereoMode: Int): Projection?
    {
        val reader = ByteReader(projectionData)

        // Reads the meshes directly, or from the first matching child box of the container
        val meshes: ArrayList<*>? = try
        {
            // Reads the int at offset 4 as the top-level box type, then rewinds so either branch
            // starts from offset 0.
            reader.skipBytes(4)
            val boxType = reader.readInt()
            reader.setPosition(0)

            if (boxType != 1886547818)
            {
                // Any other box type hands the whole buffer to q_2.L.
                q_2.L(reader)
            }
            else
            {
                // Skips the container's size and type fields to reach its first child.
                reader.skipBytes(8)
                var position = reader.position
                val limit = reader.limit
                var found: ArrayList<*>? = null

                while (position < limit)
                {
                    // A child's size field counts from its own start; a child at position 8 with
                    // size 100 ends at 108.
                    val end = reader.readInt() + position
                    // A size of zero or less, or one that overruns the buffer, stops the search
                    // with found still null.
                    if (end <= position || end > limit)
                    {
                        break
                    }
                    val childType = reader.readInt()
                    if (childType == 2037673328 || childType == 1836279920)
                    {
                        // Limits parsing to this child's bytes.
                        reader.setLimit(end)
                        found = q_2.L(reader)
                        break
                    }
                    // Jumps to the next sibling box.
                    reader.setPosition(end)
                    position = end
                }
                found
            }
        }
        catch (e: ArrayIndexOutOfBoundsException)
        {
            null
        }

        if (meshes == null)
        {
            return null
        }
        return when (meshes.size)
        {
            // A single mesh is used for both mesh slots of the Projection.
            1 ->
            {
                val mesh = meshes[0] as ProjectionMesh
                Projection(mesh, mesh, stereoMode)
            }
            2 -> Projection(meshes[0] as ProjectionMesh, meshes[1] as ProjectionMesh, stereoMode)
            else -> null
        }
    }

    private fun buildFallbackProjection(stereoMode: Int): Projection
    {
        // 36 rows over 180 degrees and 72 columns over 360 degrees give 5-degree steps both ways.
        val verticalRange = Math.toRadians(180.0).toFloat()
        val horizontalRange = Math.toRadians(360.0).toFloat()
        val rowStep = verticalRange / 36
        val columnStep = horizontalRange / 72
        // 36 rows times 73 columns times 2 edges is 5256 vertices, plus 2 doubled per row makes
        // 5328; times 3 coordinates gives 15984 floats and times 2 texture coordinates gives
        // 10656.
        val vertices = FloatArray(15984)
        val texCoords = FloatArray(10656)
        var vertexIndex = 0
        var texIndex = 0

        for (row in 0 until 36)
        {
            val halfRange = verticalRange / 2.0f
            val bottomLatitude = row * rowStep - halfRange
            val topLatitude = (row + 1) * rowStep - halfRange

            for (column in 0 until 73)
            {
                for (edge in 0 until 2)
                {
                    val latitude = if (edge == 0) bottomLatitude else topLatitude
                    val longitude = column * columnStep
                    val radius = 50.0
                    // Since horizontalRange / 2 equals pi, this angle equals longitude.
                    val angle = (3.1415927f + longitude - horizontalRange / 2.0f).toDouble()
                    val lat = latitude.toDouble()
                    val sinRadius = Math.sin(angle) * radius
                    // Places the vertex on a radius-50 sphere: x = -cos(lat)·sin(lon)·50, y =
                    // sin(lat)·50, z = cos(lat)·cos(lon)·50.
                    vertices[vertexIndex] = -(Math.cos(lat) * sinRadius).toFloat()
                    vertices[vertexIndex + 1] = (Math.sin(lat) * radius).toFloat()
                    val cosRadius = Math.cos(angle) * radius
                    vertices[vertexIndex + 2] = (Math.cos(lat) * cosRadius).toFloat()
                    // u runs 0 to 1 across longitude and v is (row + edge) / 36, so the full
                    // texture wraps the sphere once.
                    texCoords[texIndex] = longitude / horizontalRange
                    texCoords[texIndex + 1] = (row + edge) * rowStep / verticalRange

                    // The first and last vertices of the strip are doubled
                    if ((column == 0 && edge == 0) || (column == 72 && edge == 1))
                    {
                        // Copies the vertex just written into the next slot and advances past both
                        // copies.
                        System.arraycopy(vertices, vertexIndex, vertices, vertexIndex + 3, 3)
                        vertexIndex += 6
                        System.arraycopy(texCoords, texIndex, texCoords, texIndex + 2, 2)
                        texIndex += 4
                    }
                    else
                    {
                        vertexIndex += 3
                        texIndex += 2
                    }
                }
            }
        }

        val mesh = ProjectionMesh(TimedQueue(0, 1, vertices, texCoords))
        return Projection(mesh, mesh, stereoMode)
    }

    /**
     * Creates a [SurfaceTexture] backed by a new external texture.
     */
    fun createSurfaceTexture(): SurfaceTexture
    {
        try
        {
            // Sets a mid-grey clear colour.
            GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1f)
            GlChecks.checkGlError()

            program.initialize()
            GlChecks.checkGlError()

            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            GlChecks.checkGlError()

            val textureId = textures[0]

            // External OES textures are the target type a SurfaceTexture writes into.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GlChecks.checkGlError()

            GLES20.glTexParameteri(
                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR
            )

            GlChecks.checkGlError()

            GLES20.glTexParameteri(
                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR
            )

            GlChecks.checkGlError()

            GLES20.glTexParameteri(
                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE
            )

            GlChecks.checkGlError()

            GLES20.glTexParameteri(
                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE
            )

            GlChecks.checkGlError()

            // The field is set only after every GL step above succeeded.
            this.textureId = textureId
        }
        catch (e: GlException)
        {
            GlChecks.logError("SceneRenderer", "Failed to initialize the renderer", e)
        }

        // Uses the textureId field; after a GL failure it keeps its previous value, which is 0
        // before any success.
        val surfaceTexture = SurfaceTexture(textureId)

        // Registers a listener that holds this renderer.
        surfaceTexture.setOnFrameAvailableListener(SurfaceFrameListener(this))

        // Kept so the renderer can reach the texture after returning it.
        this.surfaceTexture = surfaceTexture

        return surfaceTexture
    }
}
