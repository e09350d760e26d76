/*
 * Runs the service end to end. One test fetches /hello over real HTTP, and the rest drive login
 * and the cart endpoints through MockMvc with JSON bodies. The salvar helper creates an item and
 * returns its generated id, which later requests use to read, edit or remove that item.
 */
package com.nornevik.senac;

import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.jayway.jsonpath.JsonPath;

/**
 * RANDOM_PORT starts a real server, which TestRestTemplate needs; MockMvc calls go through the
 * dispatcher without a network hop.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class SenacApplicationTests {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private TestRestTemplate restTemplate;

    private MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder requisicao, String corpo) {
        return requisicao.contentType(MediaType.APPLICATION_JSON).content(corpo);
    }

    /**
     * Posts an item named Arroz for the given user and reads back its id; JsonPath may yield
     * Integer or Long, hence the Number cast.
     */
    private long salvar(long codigoUsuario) throws Exception {
        String corpo = mockMvc.perform(json(post("/salvar"), "{\"codigoUsuario\":" + codigoUsuario + ",\"nome\":\"Arroz\",\"data\":\"2026-12-12\"}"))
                .andReturn().getResponse().getContentAsString();
        return ((Number) JsonPath.read(corpo, "$.id")).longValue();
    }

    @Test
    void helloNoServicoIniciado() {
        assertEquals("Hello", restTemplate.getForObject("/hello", String.class));
    }

    @Test
    void loginCertoEErrado() throws Exception {
        // Beltrano with a matching password should yield user code 2; a wrong password should
        // leave the body empty.
        mockMvc.perform(post("/autenticacaoService").contentType(MediaType.APPLICATION_JSON)
                .content("{\"login\":\"Beltrano\",\"senha\":\"Beltrano\"}"))
                .andExpect(jsonPath("$.codigoUsuario").value(2)).andExpect(jsonPath("$.nome").value("Beltrano"));
        mockMvc.perform(post("/autenticacaoService").contentType(MediaType.APPLICATION_JSON)
                .content("{\"login\":\"Beltrano\",\"senha\":\"Fulano\"}"))
                .andExpect(content().string(""));
    }

    @Test
    void salvarDaOProximoId() throws Exception {
        // Two saves in a row are expected to get consecutive ids, e.g. 7 then 8.
        long primeiro = salvar(3);
        assertEquals(primeiro + 1, salvar(3));
    }

    @Test
    void adquirir() throws Exception {
        long id = salvar(2);
        mockMvc.perform(get("/adquirir/" + id))
                .andExpect(jsonPath("$.codigoUsuario").value(2)).andExpect(jsonPath("$.nome").value("Arroz"));
        // An id that was never saved is expected to give an empty body.
        mockMvc.perform(get("/adquirir/999999")).andExpect(content().string(""));
    }

    @Test
    void adquirirPorUsuario() throws Exception {
        // Saves an item without codigoUsuario, which everyItem(is(4)) then proves is absent from
        // user 4's list.
        mockMvc.perform(json(post("/salvar"), "{\"nome\":\"Sem usuario\"}"));
        // Narrowed to int because small JSON numbers come back as Integer, and hasItem matches
        // only an equal Integer.
        int id = (int) salvar(4);
        mockMvc.perform(get("/adquirirPorUsuario/4"))
                .andExpect(jsonPath("$[*].id", hasItem(id)))
                .andExpect(jsonPath("$[*].codigoUsuario", everyItem(is(4))));
    }

    @Test
    void editarNomeEData() throws Exception {
        long id = salvar(5);
        mockMvc.perform(json(put("/editar"), "{\"id\":" + id + ",\"nome\":\"Feijao\",\"data\":\"2026-12-13\"}"));
        mockMvc.perform(get("/adquirir/" + id))
                .andExpect(jsonPath("$.nome").value("Feijao")).andExpect(jsonPath("$.data").value("2026-12-13"));
        // Editing an id that does not exist is expected to return an empty body.
        mockMvc.perform(json(put("/editar"), "{\"id\":999999,\"nome\":\"Feijao\"}")).andExpect(content().string(""));
    }

    @Test
    void removerTiraOItem() throws Exception {
        long id = salvar(5);
        // Removal answers with the text true, after which the id reads back as empty.
        mockMvc.perform(json(delete("/remover"), "{\"id\":" + id + "}")).andExpect(content().string("true"));
        mockMvc.perform(get("/adquirir/" + id)).andExpect(content().string(""));
    }

}
