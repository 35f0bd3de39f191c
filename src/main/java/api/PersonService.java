package api;

import flutter.android.model.PersonModel;

import i.q.o;
import i.q.p;

public interface PersonService
{
    @i.q.d_2("person/{person_id}")
    i.b_2<PersonModel> personDetails(@o("person_id") String id, @p("api_key") String apiKey,
                                                     @p("language") String language);

}
