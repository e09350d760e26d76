/*
 * Serves the endpoints declared in AutenticacaoController by passing each request straight to the
 * static methods of UsuarioReposytory, and holds no state of its own. Request bodies are required
 * and bound to DTOs. Results are returned unchanged, so a null from the repository becomes an
 * empty response.
 */
package com.nornevik.senac.controller.impl;

import com.nornevik.senac.Repositorio.UsuarioReposytory;
import com.nornevik.senac.controller.AutenticacaoController;
import com.nornevik.senac.dto.AutenticacaoDTO;
import com.nornevik.senac.dto.CarrinhoDTO;
import com.nornevik.senac.dto.RetornoAutenticacaoDTO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AutenticacaoControllerImpl implements AutenticacaoController {


    @Override
    public RetornoAutenticacaoDTO realizarLogin(@RequestBody(required = true) AutenticacaoDTO loginDTO) throws Exception {
        return UsuarioReposytory.login(loginDTO);
    }

    @Override
    public CarrinhoDTO salvar(@RequestBody(required = true) CarrinhoDTO carrinhoDTO) throws Exception {
        // Returns the stored cart with the id the repository assigned, ignoring any id in the
        // request.
        return UsuarioReposytory.salvar(carrinhoDTO);
    }

    @Override
    public Boolean remover(@RequestBody(required = true) CarrinhoDTO carrinhoDTO) throws Exception {
        // Always answers true, whether or not a cart was deleted.
        return UsuarioReposytory.remover(carrinhoDTO);
    }

    @Override
    public CarrinhoDTO editar(@RequestBody(required = true) CarrinhoDTO carrinhoDTO) throws Exception {
        // Null comes back when the id in the body matches no stored cart.
        return UsuarioReposytory.editar(carrinhoDTO);
    }

    @Override
    public CarrinhoDTO adquirir(Long id) throws Exception {
        return UsuarioReposytory.adquirir(id);
    }

    @Override
    public List<CarrinhoDTO> adquirirPorUsuario(Long codigoUsuario) throws Exception {
        return UsuarioReposytory.adquirirPorUsuario(codigoUsuario);
    }

    @Override
    public String hello() throws Exception {
        // Constant reply that never touches the repository.
        return "Hello";
    }
    
    
}
