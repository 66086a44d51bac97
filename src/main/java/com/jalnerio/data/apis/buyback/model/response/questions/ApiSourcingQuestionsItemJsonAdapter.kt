/*
 * Converts ApiSourcingQuestionsItem to and from JSON with Moshi. mask0 tracks whether questions
 * appeared, so that when it did not, the reflective defaults constructor can supply an empty list.
 * step is never required: an absent or null step gives null.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiSourcingQuestionsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSourcingQuestionsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questions", "step")

  /**
   * Built from a parameterised List type, so each element is read through the ApiSourcingQuestion
   * adapter that Moshi resolves.
   */
  private val questionsAdapter: JsonAdapter<List<ApiSourcingQuestion>> =
      moshi.adapter(Types.newParameterizedType(
      List::class.java, ApiSourcingQuestion::class.java), emptySet(), "questions")

  private val stepAdapter: JsonAdapter<ApiSourcingQuestionStep?> =
      moshi.adapter(ApiSourcingQuestionStep::class.java, emptySet(), "step")

  @Volatile
  public var constructorRef: Constructor<ApiSourcingQuestionsItem>? = null

  public override fun fromJson(reader: JsonReader): ApiSourcingQuestionsItem {
  reader.beginObject()
    var questions: List<ApiSourcingQuestion>? = null
    var step: ApiSourcingQuestionStep? = null
    // Only bit 0, for questions, is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for questions is rejected rather than replaced by the empty
          // default.
          questions = questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions",
              reader)
          // clear bit 0: questions were given, so the default is not needed
          mask0 = mask0 and -2
        }
        1 -> {
          // step is not tracked in mask0 because its constructor parameter has no default, so it
          // simply stays null when absent.
          step = stepAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: {"step":{}} without questions leaves mask0 at -1. The else branch then passes
    // questions as null with bit 0 set, and the constructor substitutes emptyList().
    return if (mask0 == -2) {
      ApiSourcingQuestionsItem(
          questions = questions as List<ApiSourcingQuestion>,
          step = step
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ApiSourcingQuestionsItem::class.java.getDeclaredConstructor(
          List::class.java,
          ApiSourcingQuestionStep::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // questions is always null here. The set bit 0 makes the constructor ignore it and use the
      // default.
      localConstructor.newInstance(
          questions,
          step,
          mask0,
          null
      )
    }
  }

  /**
   * Writes questions and then step; a null step goes through stepAdapter as a null value.
   */
  public override fun toJson(writer: JsonWriter, value: ApiSourcingQuestionsItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questions")
    questionsAdapter.toJson(writer, value.questions)
    writer.name("step")
    stepAdapter.toJson(writer, value.step)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiSourcingQuestionsItem)"
}
