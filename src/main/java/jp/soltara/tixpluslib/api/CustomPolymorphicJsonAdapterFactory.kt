/*
 * Lets Moshi read one base type as whichever registered subclass an integer field of the JSON
 * object names. of starts empty, and each withSubtype returns a new factory with one more label
 * and subtype, kept at matching indexes in labels and subtypes. create handles only baseType
 * without qualifier annotations.
 */
package jp.soltara.tixpluslib.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * APIレスポンスの数値ラベル(例: "status")でサブクラスを選ぶMoshiのFactory
 * 0 = エラー, 1 = 成功 のように、ラベルの値ごとに withSubtype で型を登録する
 */
class CustomPolymorphicJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val labels: List<Int>,
    private val subtypes: List<Type>
) : JsonAdapter.Factory {

    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, labelKey: String): CustomPolymorphicJsonAdapterFactory<T> =
            CustomPolymorphicJsonAdapterFactory(baseType, labelKey, emptyList(), emptyList())
    }

    /**
     * ラベル値 label のときに subtype として読み込む
     */
    fun withSubtype(subtype: Class<out T>, label: Int): CustomPolymorphicJsonAdapterFactory<T> {
        // A repeated label is rejected, which keeps each label tied to one subtype.
        require(!labels.contains(label)) { "Labels must be unique." }
        return CustomPolymorphicJsonAdapterFactory(baseType, labelKey, labels + label, subtypes + subtype)
    }

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) {
            return null
        }
        val adapters = subtypes.map { moshi.adapter<Any>(it) }
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                // peekJson reads ahead on a copy, so the chosen adapter still starts at the
                // object's beginning. With labelKey "status", {"status":1} selects the subtype
                // registered for 1. A missing or non-numeric label yields null, and so index -1.
                val index = labels.indexOf(readLabel(reader.peekJson()))
                if (index < 0) {
                    throw JsonDataException("Unknown value for '$labelKey' at ${reader.path}")
                }
                return adapters[index].fromJson(reader)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                // Matching is by exact runtime class, so an instance of a subclass of a registered
                // subtype is rejected.
                val index = subtypes.indexOf(value!!.javaClass)
                require(index >= 0) { "Unregistered subtype ${value.javaClass}" }
                adapters[index].toJson(writer, value)
            }
        }.nullSafe()
    }

    private fun readLabel(reader: JsonReader): Int? {
        reader.use {
            it.beginObject()
            while (it.hasNext()) {
                if (it.nextName() == labelKey && it.peek() == JsonReader.Token.NUMBER) {
                    return it.nextInt()
                }
                it.skipValue()
            }
        }
        return null
    }
}
