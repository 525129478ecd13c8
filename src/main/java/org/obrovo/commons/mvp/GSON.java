/*
 * Holds one Gson with inner-class serialisation disabled and wraps it for writing objects to JSON
 * and reading JSON back as a single object or a typed list; BaseModel and SimpleRetrofitRequest
 * reuse this same instance.
 */
package org.obrovo.commons.mvp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GSON {

	public static Gson getGson = new GsonBuilder()
		   .disableInnerClassSerialization()
		   .create();

	public static String toJsonString(Object object) {
		return getGson.toJson(object);
	}
	
	public static <T> T parseObject(String jsonString,Class<T> cls){
		// A null string yields null rather than reaching Gson.
		if(jsonString==null) return null;
		return getGson.fromJson(jsonString, cls);
	}

	public static <T>T parseObject(String jsonString,Type type){
		if(jsonString==null) return null;
		return getGson.fromJson(jsonString, type);
	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> parseList(String jsonString, Class<T> clas) {
		// Null, the literal text "null" and exactly "[]" give a new empty mutable list instead of
		// a null result; "[ ]" with a space still goes to Gson.
		if (jsonString == null || jsonString.equals("null")|| jsonString.equals("[]")) 
			return new ArrayList<T>();
		// Builds the runtime type List<clas>, e.g. List<User> for User.class, so Gson creates
		// elements of that class instead of generic maps.
		Type type = TypeToken.getParameterized(TypeToken.get(List.class).getType(),TypeToken.get(clas).getType()).getType();
		return getGson.fromJson(jsonString, type);

	}

	@SuppressWarnings("unchecked")
	public static <T> ArrayList<T> parseArrayList(String jsonString, Class<T> clas) {
		if (jsonString == null || jsonString.equals("null")|| jsonString.equals("[]"))
			return new ArrayList<T>();
		Type type = TypeToken.getParameterized(TypeToken.get(ArrayList.class).getType(),TypeToken.get(clas).getType()).getType();
		return getGson.fromJson(jsonString, type);
	}
}
