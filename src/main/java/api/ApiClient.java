package api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {
    public static String primaryId = "";
    public static String secondaryId = "";
    private static Retrofit.Builder retrofit = null;
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


    public static <S> S create(Class<S> serviceClass) {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(secondaryId);
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            // Callbacks run on the main thread, which Retrofit picks by itself only on a device's VM.
            builder.callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command));
            retrofit = builder;
        }
        retrofit.client(httpClient.build());
        return retrofit.build().create(serviceClass);
    }
}
