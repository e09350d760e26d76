/*
 * Declares the HTTP endpoints for login, cart create, read, update and delete, and a hello check,
 * all mapped under the root path. Spring registers these mappings for the implementing controller,
 * which declares the request-body binding on its own parameters. The lookup endpoints take their
 * ids from the URL path.
 */
package com.nornevik.senac.controller;

import com.nornevik.senac.dto.AutenticacaoDTO;
import com.nornevik.senac.dto.CarrinhoDTO;
import com.nornevik.senac.dto.RetornoAutenticacaoDTO;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping(path = "/")
public interface  AutenticacaoController {

    /**
     * POST with credentials; the response is the matching user, or an empty body when login fails.
     */
    @PostMapping(path = "autenticacaoService")
    public RetornoAutenticacaoDTO realizarLogin(AutenticacaoDTO loginDTO) throws Exception;

    @PostMapping(path = "salvar")
    public CarrinhoDTO salvar(CarrinhoDTO carrinhoDTO) throws Exception;

    /**
     * DELETE with the cart in the request body; only its id is used to find what to remove.
     */
    @DeleteMapping(path = "remover")
    public Boolean remover(CarrinhoDTO carrinhoDTO) throws Exception;

    @PutMapping(path = "editar")
    public CarrinhoDTO editar(CarrinhoDTO carrinhoDTO) throws Exception;

    /**
     * For example, GET adquirir/5 returns cart 5 or an empty body.
     */
    @GetMapping(path = "adquirir/{id}")
    public CarrinhoDTO adquirir(@PathVariable(required = false, name = "id")Long id) throws Exception;

    @GetMapping(path = "adquirirPorUsuario/{codigoUsuario}")
    public List<CarrinhoDTO> adquirirPorUsuario(@PathVariable(required = false, name = "codigoUsuario")Long codigoUsuario) throws Exception;

    @GetMapping(path = "hello")
    public String hello() throws Exception;

}
