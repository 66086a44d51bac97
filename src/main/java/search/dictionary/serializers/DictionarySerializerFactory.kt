/*
 * Builds kotlinx-style serializers for the Algolia dictionary model on demand, picking which one
 * from the id given at construction. Id 0 yields a polymorphic serializer over the three
 * Dictionary objects, ids 1 to 3 yield each object's own serializer, and any other id yields the
 * enum serializer for DictionaryEntry.State. The companion keeps one factory per id, and each
 * invoke call builds a fresh serializer instead of caching one.
 */
package search.dictionary.serializers

import polymorphic.PolymorphicSerializer
import app.serialization3.ObjectSerializer
import app.serialization3.createEnumSerializer
import com.algolia.search.model.dictionary.Dictionary
import com.algolia.search.model.dictionary.DictionaryEntry

internal class DictionarySerializerFactory private constructor(
        private val id: Int,
) : () -> Any
{
    // Ids above 3 (the companion uses 4) all fall to the State enum serializer.
    override fun invoke(): Any = when (id)
    {
        // The three object serializers are built first, then passed to the polymorphic serializer
        // in the same order as their classes.
        0 -> ObjectSerializer("com.algolia.search.model.dictionary.Dictionary.Compounds", Dictionary.Compounds, arrayOf()).let { compounds ->
            ObjectSerializer("com.algolia.search.model.dictionary.Dictionary.Plurals", Dictionary.Plurals, arrayOf()).let { plurals ->
                ObjectSerializer("com.algolia.search.model.dictionary.Dictionary.Stopwords", Dictionary.Stopwords, arrayOf()).let { stopwords ->
                    PolymorphicSerializer(
                            Dictionary::class,
                            arrayOf(Dictionary.Compounds::class, Dictionary.Plurals::class, Dictionary.Stopwords::class),
                            arrayOf(compounds, plurals, stopwords),
                            arrayOf()
                    )
                }
            }
        }
        1 -> ObjectSerializer("com.algolia.search.model.dictionary.Dictionary.Compounds", Dictionary.Compounds, arrayOf())
        2 -> ObjectSerializer("com.algolia.search.model.dictionary.Dictionary.Plurals", Dictionary.Plurals, arrayOf())
        3 -> ObjectSerializer("com.algolia.search.model.dictionary.Dictionary.Stopwords", Dictionary.Stopwords, arrayOf())
        else -> createEnumSerializer(
                "com.algolia.search.model.dictionary.DictionaryEntry.State", DictionaryEntry.State.values(),
                arrayOf("enabled", "disabled"), arrayOfNulls(2)
        )
    }


    companion object
    {
        // Id 0 gives the polymorphic Dictionary serializer, not an entry serializer.
        internal val entrySerializer = DictionarySerializerFactory(0)
        internal val compoundsSerializer = DictionarySerializerFactory(1)
        internal val pluralsSerializer = DictionarySerializerFactory(2)
        internal val stopwordsSerializer = DictionarySerializerFactory(3)
        internal val stateSerializer = DictionarySerializerFactory(4)
    }
}
