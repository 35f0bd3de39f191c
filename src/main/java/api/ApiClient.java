package api;

import f.x;

import i.m;

public class ApiClient {
    public static String primaryId = "";
    public static String secondaryId = "";
    private static m.b_2 retrofit = null;
    private static x.b_2 httpClient = new x.b_2();


    public static <S> S create(Class<S> serviceClass) {
        if (retrofit == null) {
            m.b_2 builder = new m.b_2();
            builder.b(secondaryId);
            builder.a(i.p.a.a_2.d());
            retrofit = builder;
        }
        retrofit.f(httpClient.a());
        m mRetrofit = retrofit.d();
        S service = mRetrofit.d(serviceClass);
        return service;


    }
}
