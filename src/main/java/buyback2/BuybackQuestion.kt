/*
 * Holds one buyback question and copies it to and from a Parcel by hand, so createFromParcel must
 * read fields in exactly the order writeToParcel writes them. Nullable tooltip and info block are
 * each preceded by an int flag (0 for null, 1 for present), and each list by its size.
 */
package buyback2

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.parcelableCreator

data class BuybackQuestion(
    val key: BuybackQuestionKey,
    val inputType: ActionType,
    val title: String,
    val subTitleList: List<String>,
    val placeholder: String?,
    val options: List<BuybackQuestionOption>,
    val isLastQuestion: Boolean,
    val tooltip: List<QuestionContent>?,
    val infoBlock: BuybackQuestionInfoBlock?
) : DomainModel, Parcelable {

    companion object CREATOR : Parcelable.Creator<BuybackQuestion> {

        override fun createFromParcel(source: Parcel): BuybackQuestion {
            return BuybackQuestion(
                key = BuybackQuestionKey(source.readString()!!),
                inputType = ActionType.valueOf(source.readString()!!),
                title = source.readString()!!,
                subTitleList = source.createStringArrayList()!!,
                placeholder = source.readString(),
                options = List(source.readInt()) {
                    // Options are written by their own writeToParcel with no class name, so they
                    // are read straight through the BuybackQuestionOption creator; the count read
                    // just before sets how many.
                    parcelableCreator<BuybackQuestionOption>().createFromParcel(source)
                },
                isLastQuestion = source.readInt() == 1,
                tooltip = if (source.readInt() == 0) null else {
                    val tooltips = source.readInt()
                    ArrayList<QuestionContent>(tooltips).apply {
                        repeat(tooltips) {
                            // Tooltips are written with writeParcelable, which stores the class
                            // name, so each entry comes back as its own QuestionContent subtype,
                            // such as Paragraph or TextLink.
                            add(source.readParcelable(QuestionContent::class.java.classLoader)!!)
                        }
                    }
                },
                infoBlock = if (source.readInt() == 0) null else BuybackQuestionInfoBlock.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<BuybackQuestion?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key.value)
        parcel.writeString(inputType.name)
        parcel.writeString(title)
        parcel.writeStringList(subTitleList)
        parcel.writeString(placeholder)
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        // The boolean travels as an int, and the reader treats only 1 as true.
        parcel.writeInt(if (isLastQuestion) 1 else 0)
        if (tooltip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tooltip.size)
            tooltip.forEach { parcel.writeParcelable(it, flags) }
        }
        // With no info block only the 0 flag is written, matching the reader, which then skips
        // BuybackQuestionInfoBlock entirely.
        infoBlock.let {
            if (infoBlock == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                infoBlock.writeToParcel(parcel, flags)
            }
        }
    }
}
