/*
 * Declares static serialization handles. A Synonym$Companion instance is named as the serializer
 * through Serializable2, and a plugin-generated serial descriptor bears the Algolia Synonym model
 * name, with no generated serializer and zero elements.
 */
package app.search.synonym;

import com.algolia.search.model.synonym.Synonym$Companion;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2(with = Synonym$Companion.class)
public abstract class SynonymSerializer {
  @NotNull
  public static final Synonym$Companion Companion = new Synonym$Companion();

  public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.algolia.search.model.synonym.Synonym", null, 0);
}
