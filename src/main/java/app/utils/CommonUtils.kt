/*
 * Groups unrelated helpers in one object that has no fields. The helpers cover a Poly1305 one-time
 * authenticator over 26-bit limbs, a hash-tree root builder with its node-pair hash, byte/short
 * array conversions and comparisons, and splicing of alternating entry arrays. Others map API,
 * database and JSON data into UI and model types, resolve and check serializer descriptors and
 * formats, and declare Compose building blocks. buildTree calls hashNodePair once per pair per
 * level, and ScoreSection, ScoreProgress, DeviceSummary and DeviceDetailsHeader compose one
 * another; the rest can be called independently in any order.
 */
package app.utils

import addressdb.StoredAddress
import addressmodel.Address
import addressmodel.BillingAddress
import addressmodel.PickupAddress
import addressmodel.ShippingAddress
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.PopupWindow
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import animation.AnimatedImage
import animation.animateComposition
import animation.copyBytes
import animation.rememberComposition
import animationspec.RawAnimationSpec
import cardcallbacks.CardListHandler
import cardclicks.CardClickHandler
import cardsurface.CardSurface
import cardsurface.cardSurfaceColors
import cmsapi.ApiBackgroundColor
import cmsapi.ApiLinkPlacement
import com.jalnerio.cms.data.api.model.blocks.ApiCmsReassurance
import com.braze.jetpackcompose.contentcards.ContentCardsList
import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling
import com.braze.models.cards.Card
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import common.ArrayCopies
import common.ClassRef
import app.font.ContextDescriptor
import descriptorwrappers.NullableDescriptor
import designtheme.LocalThemeValues
import designtokens.LocalAppTypography
import designtokens.Spacing
import devicedetailsanim.AnimationProgress
import app.callbacks.AnimationResources
import devicedetailstext.StringResources
import app.jalmedex.DeviceInfo
import featurecontext.FeaturesContextResolver
import graphicsbitmap.BitmapImage
import hashtrie.TrieNode
import headerdimens.HeaderDimens
import imageloading.imagePainter
import interactions.InteractionPredicate
import java.util.Arrays
import jsonformat.JsonDecoder
import jsonformat.JsonEncoder
import jsontree.JsonObjectReader
import keyedhash.KeyedHash
import kotlin.NoWhenBranchMatchedException
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import localization.localizedString
import onetimesig.MarketsConfig
import packagequery.PackageQueries
import paybutton.PayButtonFactory
import paybutton.PayButtonTheme
import paybutton.PayButtonType
import payments.PayClickHandler
import progresstrack.ProgressTrack
import app.cms.BackgroundColor
import reassuranceui.LinkPlacement
import reassuranceui.ReassuranceItemUi
import reassuranceui.ReassuranceLinkUi
import reassuranceui.ReassuranceUi
import rumevents.Application
import rumevents.Connect
import rumevents.FlutterBuildTime
import rumevents.Os
import rumscopes.RumActionScope
import rumscopes.RumScope
import rumscopes.StartActionEvent
import score.ScoreDimens
import scorelayout.ScoreLayout
import scorestate.ScoreState
import sdkcore.SdkCore
import app.shop.search.SearchViewModel
import searchevents.SearchEvent
import serialmodules.SerialModule
import sigkeys.OtsPublicKey
import sigparams.SignatureParameters
import trackingparams.TrackingParam
import trackingparams.TrackingParams
import app.analytics8.AppScreen
import trackingvalues.PageCategory
import trackingvalues.ScreenSection
import app.analytics8.SortCriterion
import trackingvalues.TrackingParamKey
import transitionres.AnimResources
import treeaddress.LeafTreeAddress
import treeaddress.LeafTreeAddressBuilder
import treeaddress.NodeTreeAddress
import treeaddress.NodeTreeAddressBuilder
import treeaddress.TreeAddress
import treeaddress.TreeNode
import uploadactions.UploadActions
import uploads.PendingUpload
import uploadui.UploadItem
import viewupdates.PayButtonUpdate

@Suppress("TooManyFunctions")
object CommonUtils {

    /**
     * Computes a 16-byte Poly1305 tag: the first 16 key bytes form the clamped multiplier r, the
     * last 16 are the value s added at the end. The accumulator h is kept as five 26-bit limbs in
     * Longs so each limb product and the sums of five of them stay well inside a signed 64-bit
     * range. An empty message skips the loop, leaves h at zero and returns exactly the last 16 key
     * bytes.
     */
    fun computePoly1305(key : ByteArray, msg : ByteArray) : ByteArray {
        // Any other key size is rejected before any reads, so the fixed offsets up to 28 below are
        // always in bounds.
        if (key.size != 32)
        {
            throw IllegalArgumentException("The key length in bytes must be 32.")
        }

        // Clamped r, split into 26-bit limbs.
        val r0 = readUnsignedIntLE(0, key) and 0x3ffffffL
        val r1 = (readUnsignedIntLE(3, key) shr 2) and 0x3ffff03L
        val r2 = (readUnsignedIntLE(6, key) shr 4) and 0x3ffc0ffL
        val r3 = (readUnsignedIntLE(9, key) shr 6) and 0x3f03fffL
        val r4 = (readUnsignedIntLE(12, key) shr 8) and 0x00fffffL

        // Multiplying by 5 works because 2^130 is congruent to 5 modulo 2^130 - 5, so limb
        // products that would land at or above bit 130 are folded down using these premultiplied
        // values.
        val s1 = r1 * 5L
        val s2 = r2 * 5L
        val s3 = r3 * 5L
        val s4 = r4 * 5L

        // Accumulator limbs; h0 holds bits 0 to 25, h1 bits 26 to 51, and so on up to h4 starting
        // at bit 104.
        var h0 = 0L
        var h1 = 0L
        var h2 = 0L
        var h3 = 0L
        var h4 = 0L

        var position = 0
        // One spare byte beyond the 16-byte block holds the appended 1 for full blocks, so the
        // block can be read as a 129-bit number.
        val fullBlock = ByteArray(17)
        while (position < msg.size)
        {
            // The last block may be short, for example a 20-byte message gives one 16-byte block
            // and then a 4-byte block.
            val length = min(16, msg.size - position)
            System.arraycopy(msg, position, fullBlock, 0, length)

            // Appends a single 1 byte right after the data; for the 4-byte tail this sets
            // fullBlock[4].
            fullBlock[length] = 0x01.toByte()

            if (length != 16)
            {
                // Clears everything after the appended byte, including index 16, so leftovers from
                // the previous full block cannot leak in; e.g. length 4 zeroes indices 5 through
                // 16.
                Arrays.fill(fullBlock, length + 1, 17, 0x00.toByte())
            }

            // Adds the block to h limb by limb, reading overlapping 32-bit words at byte offsets
            // 0, 3, 6, 9 and shifting by 0, 2, 4, 6 to extract bits starting at 0, 26, 52 and 78.
            val t0 = h0 + (readUnsignedIntLE(0, fullBlock) and 0x3ffffffL)
            val t1 = h1 + ((readUnsignedIntLE(3, fullBlock) shr 2) and 0x3ffffffL)
            val t2 = h2 + ((readUnsignedIntLE(6, fullBlock) shr 4) and 0x3ffffffL)
            val t3 = h3 + ((readUnsignedIntLE(9, fullBlock) shr 6) and 0x3ffffffL)
            // The padding bit lands in the top limb only for full 16-byte blocks.
            val t4 = h4 + (((readUnsignedIntLE(12, fullBlock) shr 8) and 0x3ffffffL) or (fullBlock[16].toInt() shl 24).toLong())

            // Schoolbook multiply of t by r modulo 2^130 - 5; each k carries the bits above 26 of
            // the previous one into the next limb, so the chain must be computed in this order.
            val k0 = t0 * r0 + t1 * s4 + t2 * s3 + t3 * s2 + t4 * s1
            val k1 = t0 * r1 + t1 * r0 + t2 * s4 + t3 * s3 + t4 * s2 + (k0 shr 26)
            val k2 = t0 * r2 + t1 * r1 + t2 * r0 + t3 * s4 + t4 * s3 + (k1 shr 26)
            val k3 = t0 * r3 + t1 * r2 + t2 * r1 + t3 * r0 + t4 * s4 + (k2 shr 26)
            val k4 = t0 * r4 + t1 * r3 + t2 * r2 + t3 * r1 + t4 * r0 + (k3 shr 26)

            // Only 26 bits stay in the top limb; the rest is multiplied by 5 and added back into
            // limb 0 on the next line.
            h4 = k4 and 0x3ffffffL
            // Fold the overflow back in, modulo 2^130 - 5.
            val k5 = (k4 shr 26) * 5L + (k0 and 0x3ffffffL)
            // The carry out of the folded limb 0 goes into limb 1 without further propagation,
            // leaving h1 possibly a little above 26 bits until the final carry pass.
            h1 = (k1 and 0x3ffffffL) + (k5 shr 26)
            h2 = k2 and 0x3ffffffL
            h3 = k3 and 0x3ffffffL
            h0 = k5 and 0x3ffffffL

            // Advancing by 16 even after a short block ends the loop, since position then reaches
            // or passes msg.size.
            position += 16
        }

        // Final full carry pass from limb 1 upward, then the top overflow is folded into limb 0
        // again, giving limbs that each fit in 26 bits.
        val c2 = h2 + (h1 shr 26)
        val f2 = c2 and 0x3ffffffL
        val c3 = h3 + (c2 shr 26)
        val f3 = c3 and 0x3ffffffL
        val c4 = h4 + (c3 shr 26)
        val f4 = c4 and 0x3ffffffL
        val c0 = (c4 shr 26) * 5L + h0
        val f0 = c0 and 0x3ffffffL
        val f1 = (h1 and 0x3ffffffL) + (c0 shr 26)

        // This code converts the modulo prime 2^130-5 into 2^128.
        val g0 = f0 + 5L
        // Computes g = h + 5 - 2^130 limb by limb; subtracting 1 shl 26 from the top limb is the
        // same as subtracting 2^130.
        val g1 = f1 + (g0 shr 26)
        val g2 = f2 + (g1 shr 26)
        val g3 = f3 + (g2 shr 26)
        val g4 = f4 + (g3 shr 26) - (1L shl 26)

        // Arithmetic shift spreads the sign bit: mask is all ones when g is negative (h already
        // below the prime) and zero otherwise.
        val mask = g4 shr 63
        val inverse = mask.inv()

        // Branch-free choice per limb: keeps f when mask is all ones, otherwise takes the reduced
        // g, so the same operations run for both outcomes.
        val m1 = f1 and mask or (g1 and 0x3ffffffL and inverse)
        val m2 = f2 and mask or (g2 and 0x3ffffffL and inverse)
        val m3 = f3 and mask or (g3 and 0x3ffffffL and inverse)
        val m0 = f0 and mask or (g0 and 0x3ffffffL and inverse)
        val m4 = g4 and inverse or (f4 and mask)

        // Repacks the 26-bit limbs into four 32-bit words and adds s word by word, passing each
        // carry (the bits above 32) into the next word.
        val out0 = readUnsignedIntLE(16, key) + ((m0 or (m1 shl 26)) and 0xffffffffL)
        val out1 = readUnsignedIntLE(20, key) + (((m1 shr 6) or (m2 shl 20)) and 0xffffffffL) + (out0 shr 32)
        val out2 = readUnsignedIntLE(24, key) + (((m2 shr 12) or (m3 shl 14)) and 0xffffffffL) + (out1 shr 32)
        // The final carry is dropped by masking, so the sum is taken modulo 2^128.
        val out3 = readUnsignedIntLE(28, key) + (((m4 shl 8) or (m3 shr 18)) and 0xffffffffL) + (out2 shr 32) and 0xffffffffL

        val out = ByteArray(16)
        writeLittleEndian32(0, out0 and 0xffffffffL, out)
        writeLittleEndian32(4, out1 and 0xffffffffL, out)
        writeLittleEndian32(8, out2 and 0xffffffffL, out)
        writeLittleEndian32(12, out3, out)

        return out
    }

    /**
     * Assembles four bytes from offset, lowest byte first, into an unsigned value; masking each
     * byte with 0xFF stops sign extension, and the final mask keeps values with the top bit set
     * positive, e.g. bytes FF FF FF FF give 4294967295. Needs offset + 3 inside the array.
     */
    fun readUnsignedIntLE(offset : Int, bytes : ByteArray) : Long {
        var result = bytes[offset].toInt() and 0xFF
        result = result or ((bytes[offset + 1].toInt() and 0xFF) shl 8)
        result = result or ((bytes[offset + 2].toInt() and 0xFF) shl 16)
        result = result or ((bytes[offset + 3].toInt() and 0xFF) shl 24)

        return (result.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Writes the low 32 bits of value as four bytes, lowest first; any higher bits are shifted out
     * and ignored.
     */
    fun writeLittleEndian32(offset : Int, value : Long, output : ByteArray) {
        var value = value
        for (b in 0..3) {
            output[offset + b] = ((0xFF.toLong() and value).toByte())
            value = value shr 8
        }
    }

    /**
     * Both fields are required; each of the three exception kinds the reads can raise is rethrown
     * as a JsonParseException carrying the original as cause, so callers handle one type.
     */
    fun connectFromJson(jsonObject: JsonObjectReader) : Connect {
        try {
            return Connect(jsonObject["duration"].asLong, jsonObject["start"].asLong)
        } catch(e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Connect", e)
        } catch(e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Connect", e)
        } catch(e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Connect", e)
        }
    }
    
    fun flutterBuildTimeFromJson(jsonObject: JsonObjectReader) : FlutterBuildTime {
        try {
            // metric_max uses a safe call and so may be null, while min, max and average are read
            // without one.
            return FlutterBuildTime(jsonObject["min"].asNumber, jsonObject["max"].asNumber, jsonObject["average"].asNumber, jsonObject["metric_max"]?.asNumber)
        } catch(e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
        } catch(e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
        } catch(e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
        }
    }

    /**
     * Unwraps nullable wrappers recursively until it reaches a contextual descriptor, e.g. a
     * nullable around a nullable around a contextual one yields that contextual class; any other
     * kind of descriptor yields null.
     */
    fun getSerialClassName(descriptor : SerialDescriptor) : ClassRef? {
        return when (descriptor)
        {
            is ContextDescriptor -> descriptor.kClass
            is NullableDescriptor -> getSerialClassName(descriptor.original)
            else -> null
        }
    }

    /**
     * When the descriptor resolves to a class, asks the module for its contextual serializer with
     * no type-argument serializers; a null result does nothing.
     */
    fun encodeSerialClassName(builder : SerialModule, descriptor : SerialDescriptor) {
        getSerialClassName(descriptor)?.let { builder.getContextual(it, emptyList()) }
    }

    /**
     * Returns false when either the context or its package manager is missing, otherwise defers to
     * the package query check.
     */
    fun canQueryPackages(context : Context?) : Boolean {
        if (context != null && context.packageManager != null)
        {
            return PackageQueries.canQuery(context.packageManager)
        }

        return false
    }

    fun loadBitmapDrawable(resources : Resources, resId : Int) : BitmapImage {
        // The cast throws ClassCastException when the resource is a drawable of another kind, so
        // only bitmap resources may be passed.
        val drawable = resources.getDrawable(resId, null) as BitmapDrawable
        return BitmapImage(drawable.bitmap)
    }

    fun extractBits(value : Int, shift : Int) : Int {
        // Takes the five bits starting at shift, giving 0 to 31; for example value 864 with shift
        // 5 gives 27. The mask also discards sign bits that shr copies in for negative values.
        return (value shr shift) and 0x1F // mask with 0001 1111
    }

    // Hashes the leaves pairwise, level by level, until a single root node is left.
    fun buildTree(u : MarketsConfig, c : OtsPublicKey, j : LeafTreeAddress) : TreeNode? {
        // d is the number of live nodes on the current level; the public key must hold at least
        // that many leaves.
        var d = (u.params as SignatureParameters).length
        val bs = ArrayCopies.cloneMatrix(c.publicKey as Array<ByteArray>)
        val rs = arrayOfNulls<TreeNode>(bs.size)
        for (i1 in bs.indices) {
            rs[i1] = TreeNode(0, bs[i1])
        }

        val initial = LeafTreeAddressBuilder(0)
        initial.layerAddress = j.layerAddress
        initial.treeAddress = j.treeAddress
        initial.leafTreeAddress = j.leafTreeAddress
        initial.treeHeight = 0
        initial.treeIndex = j.treeIndex
        initial.keyAndMask = j.keyAndMask
        // The working address starts as a copy of j with height 0 and is rebuilt before every hash
        // and after every level.
        var j0 = LeafTreeAddress(initial)

        while (d > 1) {

            var i = 0
            // Writing rs[i] while reading rs[2i] and rs[2i+1] never overwrites an unread node,
            // since i is below every later read index 2i+2.
            while (i < d / 2) {
                val builder = LeafTreeAddressBuilder(0)
                builder.layerAddress = j0.layerAddress
                builder.treeAddress = j0.treeAddress
                builder.leafTreeAddress = j0.leafTreeAddress
                builder.treeHeight = j0.treeHeight
                // Each pair gets its own index within the level, so the hashes of different pairs
                // use different addresses.
                builder.treeIndex = i
                builder.keyAndMask = j0.keyAndMask
                j0 = LeafTreeAddress(builder)

                rs[i] = hashNodePair(
                    u,
                    rs[2 * i],
                    rs[(2 * i) + 1],
                    j0
                )
                i++
            }

            // An odd leftover node moves up unchanged to the next level; for d = 5 the levels hold
            // 5, 3, 2 and then 1 node, and d = 1 returns leaf 0 directly.
            if (d % 2 == 1) {
                rs[d / 2] = rs[d - 1]
            }

            d = ceil(d / 2.0).toInt()

            val builder = LeafTreeAddressBuilder(0)
            builder.layerAddress = j0.layerAddress
            builder.treeAddress = j0.treeAddress
            builder.leafTreeAddress = j0.leafTreeAddress
            // After a level is done the address height goes up by one for the next round of pairs.
            builder.treeHeight = j0.treeHeight + 1
            builder.treeIndex = j0.treeIndex
            builder.keyAndMask = j0.keyAndMask
            j0 = LeafTreeAddress(builder)
        }

        return rs[0]
    }

    /**
     * Hashes two equal-height nodes into one: three keyed PRF calls on the same seed, with
     * keyAndMask set to 0, 1 and 2, give a key and two masks; each child value is XORed with its
     * mask, the halves are concatenated, and the keyed core digest of that buffer is returned at
     * the left node's height.
     */
    inline fun hashNodePair(u : MarketsConfig, r : TreeNode?, r1 : TreeNode?, m : TreeAddress) : TreeNode {
        if (r == null) {
            throw NullPointerException("left == null")
        }
        if (r1 == null) {
            throw NullPointerException("right == null")
        }
        if (r.height != r1.height) {
            throw IllegalStateException("height of both nodes must be equal")
        }

        val bs = copyBytes(u.publicSeed as ByteArray)
        var mm = m
        // Only leaf and node addresses get keyAndMask rewritten; any other TreeAddress subtype is
        // used unchanged for all three PRF calls.
        if (mm is LeafTreeAddress) {
            val builder = LeafTreeAddressBuilder(0)
            builder.layerAddress = mm.layerAddress
            builder.treeAddress = mm.treeAddress
            builder.leafTreeAddress = mm.leafTreeAddress
            builder.treeHeight = mm.treeHeight
            builder.treeIndex = mm.treeIndex
            builder.keyAndMask = 0
            mm = LeafTreeAddress(builder)
        }
        else if (mm is NodeTreeAddress) {
            val builder = NodeTreeAddressBuilder()
            builder.layerAddress = mm.layerAddress
            builder.treeAddress = mm.treeAddress
            builder.treeHeight = mm.treeHeight
            builder.treeIndex = mm.treeIndex
            builder.keyAndMask = 0
            mm = NodeTreeAddress(builder)
        }
        val bs1 = mm.toByteArray()
        val hash = u.hashFunctions as KeyedHash
        val bs2 = hash.prf(bs, bs1)

        if (mm is LeafTreeAddress) {
            val builder = LeafTreeAddressBuilder(0)
            builder.layerAddress = mm.layerAddress
            builder.treeAddress = mm.treeAddress
            builder.leafTreeAddress = mm.leafTreeAddress
            builder.treeHeight = mm.treeHeight
            builder.treeIndex = mm.treeIndex
            builder.keyAndMask = 1
            mm = LeafTreeAddress(builder)
        }
        else if (mm is NodeTreeAddress) {
            val builder = NodeTreeAddressBuilder()
            builder.layerAddress = mm.layerAddress
            builder.treeAddress = mm.treeAddress
            builder.treeHeight = mm.treeHeight
            builder.treeIndex = mm.treeIndex
            builder.keyAndMask = 1
            mm = NodeTreeAddress(builder)
        }
        val bs3 = hash.prf(bs, mm.toByteArray())

        if (mm is LeafTreeAddress) {
            val builder = LeafTreeAddressBuilder(0)
            builder.layerAddress = mm.layerAddress
            builder.treeAddress = mm.treeAddress
            builder.leafTreeAddress = mm.leafTreeAddress
            builder.treeHeight = mm.treeHeight
            builder.treeIndex = mm.treeIndex
            builder.keyAndMask = 2
            mm = LeafTreeAddress(builder)
        }
        else if (mm is NodeTreeAddress) {
            val builder = NodeTreeAddressBuilder()
            builder.layerAddress = mm.layerAddress
            builder.treeAddress = mm.treeAddress
            builder.treeHeight = mm.treeHeight
            builder.treeIndex = mm.treeIndex
            builder.keyAndMask = 2
            mm = NodeTreeAddress(builder)
        }
        val bs4 = hash.prf(bs, mm.toByteArray())

        // n bytes are taken from each child, so both values and both masks must be at least n
        // bytes long.
        val n = (u.params as SignatureParameters).digestSize
        val bs5 = ByteArray(2 * n)
        for (i in 0 until n) {
            bs5[i] = (ArrayCopies.cloneBytes(r.value)[i].toInt() xor bs3[i].toInt()).toByte()
        }
        for (i in 0 until n) {
            bs5[n + i] = (ArrayCopies.cloneBytes(r1.value)[i].toInt() xor bs4[i].toInt()).toByte()
        }

        // The key must match the digest size and the concatenated input must be twice the digest
        // size, which requires n to equal that digest size.
        if (bs2.size != hash.digestSize) {
            throw IllegalArgumentException("wrong key length")
        }
        if (2 * n != hash.digestSize * 2) {
            throw IllegalArgumentException("wrong in length")
        }
        // Passing 1 selects the core digest mode used here; the key comes from the first PRF call
        // and the input from the masked children.
        val bs6 = hash.coreDigest(1, bs2, bs5)

        return TreeNode(r.height, bs6)
    }

    /**
     * Blocks without an icon are dropped, and when none remain the whole section becomes null;
     * e.g. three blocks with one missing its icon give two items.
     */
    fun toReassuranceUi(reassurance : ApiCmsReassurance) : ReassuranceUi? {
        val data = reassurance.data
        val items = data.blocks.mapNotNull { block ->
            val icon = block.icon ?: return@mapNotNull null
            val link = block.link
            // The primary URL wins, the fallback is used only when the primary is null, and no
            // link at all means no link UI.
            val url = if (link != null) link.primaryUrl ?: link.fallbackUrl else null
            val linkUi = if (url != null) {
                // Unlisted placements fall back to TITLE.
                val placement = when (block.linkPlacement) {
                    ApiLinkPlacement.TITLE -> LinkPlacement.TITLE
                    ApiLinkPlacement.DESCRIPTION -> LinkPlacement.DESCRIPTION
                    else -> LinkPlacement.TITLE
                }
                ReassuranceLinkUi(url, placement)
            } else {
                null
            }
            ReassuranceItemUi(icon, block.title, block.description, linkUi)
        }
        if (items.isEmpty()) {
            return null
        }
        // Unlisted background values fall back to WHITE.
        val background = when (data.background) {
            ApiBackgroundColor.WHITE -> BackgroundColor.WHITE
            ApiBackgroundColor.GRAY -> BackgroundColor.GRAY
            ApiBackgroundColor.BLUE -> BackgroundColor.BLUE
            ApiBackgroundColor.YELLOW -> BackgroundColor.YELLOW
            ApiBackgroundColor.RED -> BackgroundColor.RED
            ApiBackgroundColor.GREEN -> BackgroundColor.GREEN
            ApiBackgroundColor.ORANGE -> BackgroundColor.ORANGE
            else -> BackgroundColor.WHITE
        }
        return ReassuranceUi(reassurance.id, data.title, background, data.enabled, data.position, items)
    }

    fun toAddress(address : StoredAddress) : Address {
        // A missing id becomes -1.
        val id = address.id ?: -1L
        // Dispatches on the enum's declaration position, so reordering its constants changes which
        // address type is built; unexpected positions throw.
        return when (address.kind.ordinal) {
            // Billing is the only kind carrying birthdate and tax data, and a missing national id
            // becomes an empty string.
            0 -> BillingAddress(
                id,
                address.firstName,
                address.lastName,
                address.street,
                address.streetDetails,
                address.postalCode,
                address.city,
                address.country,
                address.company,
                address.stateOrProvince,
                address.phone,
                address.floor,
                address.birthdate,
                address.nationalId ?: "",
                address.taxId,
                1
            )
            // Shipping keeps phone and floor but none of the billing-only fields.
            1 -> ShippingAddress(
                id,
                address.firstName,
                address.lastName,
                address.street,
                address.streetDetails,
                address.postalCode,
                address.city,
                address.country,
                address.company,
                address.stateOrProvince,
                address.phone,
                address.floor
            )
            // Pickup keeps neither phone nor floor.
            2 -> PickupAddress(
                id,
                address.firstName,
                address.lastName,
                address.street,
                address.streetDetails,
                address.postalCode,
                address.city,
                address.country,
                address.company,
                address.stateOrProvince
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun toUploadItem(upload : PendingUpload, deleteFileCallback : (Uri) -> Unit) : UploadItem {
        // The stored file reference is parsed as a URI string; the delete callback is passed
        // through untouched.
        val uri = Uri.parse(upload.fileUri)
        return UploadItem(upload.fileName, uri, UploadActions(16), deleteFileCallback)
    }

    /**
     * Only the low 32 bits of l take part: they are split into two 16-bit halves that are summed,
     * XORed and rotated, then combined into the result. Input 0 gives 0.
     */
    inline fun scrambleBits(l : Long) : Long {
        val low = (l and 0xFFFFL).toShort()
        val high = ((l ushr 16) and 0xFFFFL).toShort()
        val sum = (low + high).toShort()
        val mixed = (high.toInt() xor low.toInt()).toShort()

        val rotatedMixed = ((mixed.toInt() ushr 22) or (mixed.toInt() shl 10)).toShort()
        val rotatedSum = (((sum.toInt() ushr 23) or (sum.toInt() shl 9)).toShort() + low).toShort()
        val rotatedLow = ((low.toInt() shl 13) or (low.toInt() ushr 19)).toShort()
        val tail = ((rotatedLow.toInt() xor mixed.toInt()).toShort().toInt() xor (mixed.toInt() shl 5)).toShort()

        return ((rotatedMixed.toLong() or (rotatedSum.toLong() shl 16)) shl 16) or tail.toLong()
    }

    fun checkInteractionTarget(interactionPredicate : InteractionPredicate, target : Any) {
        // Only delegates; any resolved name is not returned.
        interactionPredicate.resolveTargetName(target)
    }

    inline fun resolveResourceName(context : Context?, res : Int) : String {
        try {
            // Falls back to the hexadecimal id when context or resources are null, when the lookup
            // yields null, or when it throws NotFoundException; e.g. 0x7f010001 gives
            // "0x7f010001".
            return context?.resources?.getResourceEntryName(res) ?: ("0x" + Integer.toString(res, 16))
        }
        catch (e : Resources.NotFoundException) {
            return ("0x" + Integer.toString(res, 16))
        }
    }

    fun setPopupLayoutType(window : PopupWindow) {
        window.setWindowLayoutType(2)
    }

    inline fun getViewClassName(view : View) : String {
        // Canonical names are null for anonymous and local classes, so the simple name is used for
        // those.
        return view.javaClass.canonicalName ?: view.javaClass.simpleName
    }

    fun trackSearch(u : SearchViewModel, term : String, type : SortCriterion) {
        // Screen, page category and screen section are all fixed to search, followed by the term
        // and the sort criterion's value.
        val list_of_some = arrayListOf(
            TrackingParams.screen(
                AppScreen.SEARCH
            ),
            TrackingParams.pageCategory(
                PageCategory.SEARCH
            ),
            TrackingParams.screenSection(
                ScreenSection.SEARCH
            ),
            TrackingParam(
                TrackingParamKey.SEARCH_TERM,
                term
            ),
            TrackingParam(
                TrackingParamKey.SEARCH_TYPE,
                type.value
            )
        )
        // All five parameters are sent in one event through the view model.
        u.track(
            SearchEvent(
                list_of_some
            )
        )
    }

    @Composable
    fun ContentCardList(emptyComposable : @Composable () -> Unit, onCardClicked : (Card) -> Unit) {
        // Remembered so the same handler survives recomposition; the styling below is rebuilt each
        // time from the current theme.
        val cardUpdateHandler = remember { CardListHandler(21) }
        val styling = ContentCardListStyling(
            headerPadding = Spacing.small,
            topCardMargin = Spacing.medium,
            listBackgroundColor = LocalThemeValues.current.colors.listBackground
        )

        ContentCardsList(
            emptyComposable = emptyComposable,
            cardUpdateHandler = cardUpdateHandler,
            onCardClicked = CardClickHandler(0, onCardClicked),
            style = styling
        )
    }

    @Composable
    fun ScoreProgress(progress : Float, modifier : Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)
        ) {
            // Truncates toward zero, so progress 0.456 shows "45%" and 1.0 shows "100%".
            val progressPercentage = "${(100 * progress).toInt()}%"
            val style = LocalAppTypography.current.label

            O1_2.d(
                text = progressPercentage,
                color = d_2.V(),
                style = style
            )

            ProgressTrack(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ScoreDimens.barHeight)
                    .clip(RoundedCornerShape(Spacing.tiny)),
                content = {
                    Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(progress))
                }
            )
        }
    }

    @Composable
    fun ScoreSection(
        scoreState: ScoreState,
        modifier : Modifier = Modifier
    ) {
        // Slots are passed by position: status, title, subtitle, modifier and then the progress
        // content, so the order must match the layout's parameters.
        ScoreLayout(
            scoreState.status,
            {
                O1_2.d(text = scoreState.title)
            },
            {
                O1_2.d(text = scoreState.subtitle)
            },
            modifier,
            {
                ScoreProgress(progress = scoreState.progress)
            }
        )
    }

    @Composable
    fun DeviceSummary(
        deviceInfo: DeviceInfo,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(LocalThemeValues.current.colors.surfaceBackground)
                .padding(horizontal = Spacing.medium, vertical = Spacing.small)
        ) {
            Image(
                painter = imagePainter(deviceInfo.image),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag("DEVICE_SUMMARY_DEVICE_IMAGE")
            )

            val style = LocalAppTypography.current.title
            val color = d_2.U()
            O1_2.d(
                text = deviceInfo.name,
                modifier = Modifier
                    .padding(top = Spacing.medium)
                    .align(Alignment.CenterHorizontally),
                color = color,
                style = style
            )

            DeviceDetailsHeader(Modifier.align(Alignment.CenterHorizontally))
        }
    }

    @Composable
    fun DeviceDetailsHeader(
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .padding(top = Spacing.medium, bottom = Spacing.large)
                .clip(RoundedCornerShape(HeaderDimens.cornerRadius))
                .fillMaxWidth()
                .background(LocalThemeValues.current.colors.highlightBackground)
                .padding(HeaderDimens.padding),
            horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall)
        ) {
            val composition by rememberComposition(RawAnimationSpec(AnimationResources.lottie_butterfly))
            val animationState = animateComposition(composition)
            // Keyed on the animation state so a new progress holder is made only when that state
            // changes.
            val animationProgress = remember(animationState) { AnimationProgress(animationState, 0) }

            AnimatedImage(
                composition = composition,
                progress = animationProgress,
                modifier = Modifier.size(28.dp),
                contentScale = ContentScale.FillWidth
            )

            val text = localizedString(StringResources.device_details_screen_top_info)
            val style = LocalAppTypography.current.body
            val color = d_2.U()
            O1_2.d(
                text = text,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = color,
                style = style
            )
        }
    }

    @Composable
    fun DiagnosticButton(
        onClickDiagnostic : () -> Unit,
        modifier : Modifier = Modifier
    ) {
        CardSurface(
            modifier = modifier
                .wrapContentHeight()
                .padding(Spacing.medium),
            colors = cardSurfaceColors(LocalThemeValues.current.colors.actionBackground),
            content = {
                Box(modifier = Modifier.clickable(onClick = onClickDiagnostic))
            }
        )
    }

    @Composable
    fun GooglePayButton(
        onClick : PayClickHandler,
        allowedPaymentMethods : String,
        modifier : Modifier = Modifier,
        theme : PayButtonTheme = PayButtonTheme.Dark,
        type : PayButtonType = PayButtonType.Buy,
        radius : Dp,
        enabled : Boolean = true
    ) {
        // Converts the corner radius to pixels with the current density and truncates, e.g. 8.dp
        // at density 2.625 gives 21.
        val radiusPx = with(LocalDensity.current) { radius.toPx() }.toInt()
        // Keyed on every input the factory uses, so a new factory object is created only when one
        // of them changes.
        val factory = remember(theme, type, radiusPx, allowedPaymentMethods) {
            PayButtonFactory(theme, type, radiusPx, allowedPaymentMethods, 0)
        }
        // Likewise keyed on enabled and onClick, the only values the update uses.
        val update = remember(enabled, onClick) { PayButtonUpdate(enabled, onClick, 1) }

        AndroidView(
            factory = factory,
            modifier = modifier,
            update = update
        )
    }

    /**
     * Returns a new array two longer with a and b at i and i+1 and the former tail shifted right
     * by two; e.g. [k0, v0, k1, v1] with i = 2 gives [k0, v0, a, b, k1, v1]. Needs 0 <= i <= size.
     */
    inline fun insertPair(entries : Array<Any?>, i : Int, a : Any?, b : Any?) : Array<Any?> {
        val new_length = entries.size + 2
        val new_entries = arrayOfNulls<Any>(new_length)
        System.arraycopy(entries, 0, new_entries, 0, i)
        System.arraycopy(entries, i, new_entries, i + 2, entries.size - i)
        new_entries[i] = a
        new_entries[i + 1] = b

        return new_entries
    }

    /**
     * Returns a new array without the entries at i and i+1; e.g. six entries with i = 2 keep
     * indices 0, 1, 4 and 5. Needs i + 2 <= size.
     */
    inline fun removePair(i : Int, entries : Array<Any?>) : Array<Any?> {
        val new_length = entries.size - 2
        val new_entries = arrayOfNulls<Any>(new_length)
        System.arraycopy(entries, 0, new_entries, 0, i)
        System.arraycopy(entries, i + 2, new_entries, i, entries.size - i - 2)

        return new_entries
    }

    /**
     * Returns a new array one shorter without the entry at i.
     */
    inline fun removeOne(i : Int, entries : Array<Any?>) : Array<Any?> {
        val new_length = entries.size - 1
        val new_entries = arrayOfNulls<Any>(new_length)
        System.arraycopy(entries, 0, new_entries, 0, i)
        System.arraycopy(entries, i + 1, new_entries, i, entries.size - i - 1)

        return new_entries
    }

    /**
     * Drops the pair at i and i+1 and places item just before what was entries[new_index], for a
     * net size of one less. With six entries, i = 0 and new_index = 5, the result is [e2, e3, e4,
     * item, e5]. Needs i + 2 <= new_index <= size.
     */
    inline fun replaceWithItem(entries : Array<Any?>, i : Int, new_index : Int, item : TrieNode) : Array<Any?> {
        val new_length = entries.size - 1
        val new_entries = arrayOfNulls<Any>(new_length)
        System.arraycopy(entries, 0, new_entries, 0, i)
        System.arraycopy(entries, i + 2, new_entries, i, new_index - i - 2)
        new_entries[new_index - 2] = item
        System.arraycopy(entries, new_index, new_entries, new_index - 1, entries.size - new_index)

        return new_entries
    }

    /**
     * Throws unless the encoder is the JSON one; returns nothing on success.
     */
    inline fun requireJsonEncoder(encoder : Encoder) {
        (encoder as? JsonEncoder) ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${
        encoder::class}")
    }

    /**
     * Same check for decoding, returning the cast decoder for further use.
     */
    inline fun requireJsonDecoder(decoder : Decoder) : JsonDecoder {
        return (decoder as? JsonDecoder)
            ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${
            decoder::class}")
    }

    /**
     * Zero passes; e.g. value -3 with name "count" fails with "count (-3) must be >= 0".
     */
    fun checkNonNegative(value : Long, name : String) {
        if (value < 0)
        {
            throw IllegalArgumentException("$name ($value) must be >= 0")
        }
    }

    fun shortsToBytes(ss : ShortArray) : ByteArray {
        // Keeps only the low 8 bits of each short, so 200 becomes -56 and 300 becomes 44.
        val bs = ByteArray(ss.size)
        for (i1 in ss.indices) {
            bs[i1] = ss[i1].toByte()
        }
        return bs
    }

    fun bytesToShorts(bs : ByteArray) : ShortArray {
        val ss = ShortArray(bs.size)
        for (i1 in bs.indices) {
            // Masking with 0xff reads bytes as unsigned, so -56 becomes 200; values from 0 to 255
            // survive a round trip through shortsToBytes.
            ss[i1] = (bs[i1].toInt() and 0xff).toShort()
        }
        return ss
    }

    fun shortMatrixToBytes(ss : Array<ShortArray>) : Array<ByteArray> {
        // Every row is sized by the first row, so the input must be non-empty and rectangular; a
        // shorter row makes the copy throw IndexOutOfBoundsException.
        val columns = ss[0].size
        val bs = Array(ss.size) { ByteArray(columns) }
        for (i1 in ss.indices) {
            for (i2 in ss[0].indices) {
                bs[i1][i2] = ss[i1][i2].toByte()
            }
        }
        return bs
    }

    fun byteMatrixToShorts(bs : Array<ByteArray>) : Array<ShortArray> {
        // Same rectangular, non-empty precondition as above, with the unsigned byte reading of
        // bytesToShorts.
        val columns = bs[0].size
        val ss = Array(bs.size) { ShortArray(columns) }
        for (i1 in bs.indices) {
            for (i2 in bs[0].indices) {
                ss[i1][i2] = (bs[i1][i2].toInt() and 0xff).toShort()
            }
        }
        return ss
    }

    fun shortCubeToBytes(ss : Array<Array<ShortArray>>) : Array<Array<ByteArray>> {
        // The first row of the first plane sets all dimensions, so every plane and row must match
        // it.
        val rows = ss[0].size
        val columns = ss[0][0].size
        val bs = Array(ss.size) { Array(rows) { ByteArray(columns) } }
        for (i1 in ss.indices) {
            for (i2 in ss[0].indices) {
                for (i3 in ss[0][0].indices) {
                    bs[i1][i2][i3] = ss[i1][i2][i3].toByte()
                }
            }
        }
        return bs
    }

    fun byteCubeToShorts(bs : Array<Array<ByteArray>>) : Array<Array<ShortArray>> {
        // Same shape precondition as shortCubeToBytes, reading bytes as unsigned.
        val rows = bs[0].size
        val columns = bs[0][0].size
        val ss = Array(bs.size) { Array(rows) { ShortArray(columns) } }
        for (i1 in bs.indices) {
            for (i2 in bs[0].indices) {
                for (i3 in bs[0][0].indices) {
                    ss[i1][i2][i3] = (bs[i1][i2][i3].toInt() and 0xff).toShort()
                }
            }
        }
        return ss
    }

    // Compares every element without returning early, so the time taken does not depend on the contents.
    fun shortsEqual(ss : ShortArray, ss1 : ShortArray) : Boolean {
        // Differing lengths return at once; only equal-length arrays go through the full
        // comparison.
        if (ss.size != ss1.size) {
            return false
        }
        var z = true
        for (i1 in ss.size - 1 downTo 0) {
            z = z and (ss[i1] == ss1[i1])
        }
        return z
    }

    /**
     * Row counts must match; rows are then compared with shortsEqual without stopping at the first
     * mismatch.
     */
    fun shortMatricesEqual(ss : Array<ShortArray>, ss1 : Array<ShortArray>) : Boolean {
        if (ss.size != ss1.size) {
            return false
        }
        var z = true
        for (i1 in ss.size - 1 downTo 0) {
            z = z and shortsEqual(ss[i1], ss1[i1])
        }
        return z
    }

    fun createEventScope(
        parentScope : RumScope,
        sdkCore : SdkCore,
        event : StartActionEvent,
        timeout : Long,
        featuresContextResolver : FeaturesContextResolver,
        is_async : Boolean,
        rum_session_sample_rate : Float
    ) : RumActionScope {
        // Unpacks the start event's fields into the action scope in constructor order, alongside
        // the passed-in timeout, resolver, async flag and sample rate.
        return RumActionScope(
            parentScope,
            sdkCore,
            event.waitForStop,
            event.type,
            event.eventTime,
            event.name,
            event.attributes,
            timeout,
            featuresContextResolver,
            is_async,
            rum_session_sample_rate
        )
    }

    fun applicationFromJson(jsonObject: JsonObjectReader) : Application {
        try {
            // The id is required; read failures are rethrown as JsonParseException with the
            // original as cause.
            return Application(jsonObject["id"].asString)
        } catch(e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch(e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        } catch(e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Application", e)
        }
    }

    fun osFromJson(jsonObject: JsonObjectReader) : Os {
        try {
            // build is optional through the safe call, while name, version and version_major are
            // read without one.
            return Os(jsonObject["name"].asString, jsonObject["version"].asString, jsonObject["build"]?.asString, jsonObject["version_major"].asString)
        } catch(e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch(e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        } catch(e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Os", e)
        }
    }
}
