/*
 * Keeps users and shopping carts in memory for the REST controller, behind one lazily built
 * instance that is reached only through static methods. Each public method is synchronized on the
 * class and calls inicializacao first, so the instance and its seed data exist before any list is
 * read, and callers never touch the lists at the same time. Login matches stored users by login
 * and password. The cart methods create, look up, edit and delete CarrinhoDTO entries by id or by
 * user code. Nothing is persisted, so the data resets when the process restarts.
 */
package com.nornevik.senac.Repositorio;

import com.nornevik.senac.dto.AutenticacaoDTO;
import com.nornevik.senac.dto.CarrinhoDTO;
import com.nornevik.senac.dto.RetornoAutenticacaoDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class UsuarioReposytory {

    /**
     * Seeded accounts searched by login; only inicializacao adds to this list.
     */
    private List<RetornoAutenticacaoDTO> user = new ArrayList<>();
    /**
     * Holds the stored cart objects themselves, so changes made by editar show up in later
     * lookups.
     */
    private List<CarrinhoDTO> carrinhoDTOs = new ArrayList<>();


    private static UsuarioReposytory instance = null;

    /**
     * Returns the first user whose login and password both equal the request's, or null when none
     * matches; for example, login Fulano with a wrong password gives null.
     */
    public static synchronized RetornoAutenticacaoDTO login(AutenticacaoDTO autenticacaoDTO){
        inicializacao();
        return instance.user.stream().filter(x -> x.getLogin().equals(autenticacaoDTO.getLogin()) 
        && x.getSenha().equals(autenticacaoDTO.getSenha())).findFirst().orElse(null);
    }

    /**
     * Overwrites any id the caller sent: with stored ids 1 and 3 the max is 3, so the new cart
     * gets 4, and an empty list gives 0 + 1 = 1; the same object is stored and returned.
     */
    public static synchronized CarrinhoDTO salvar(CarrinhoDTO carrinhoDTO){
        inicializacao();
        // next id after the highest one in use
        Long id = instance.carrinhoDTOs.stream().mapToLong(x -> x.getId()).max().orElse(0L) + 1;
        carrinhoDTO.setId(id);
        instance.carrinhoDTOs.add(carrinhoDTO);
        return carrinhoDTO;
    }

    /**
     * Calls equals on the argument, so a null codigoUsuario throws rather than matching anything;
     * an unknown code yields an empty list.
     */
    public static synchronized List<CarrinhoDTO> adquirirPorUsuario(Long codigoUsuario){
        inicializacao();
        return instance.carrinhoDTOs.stream().filter(x -> codigoUsuario.equals(x.getCodigoUsuario())).collect(Collectors.toList());
    }

    /**
     * Returns null when no stored cart has this id.
     */
    public static synchronized CarrinhoDTO adquirir(Long id){
        inicializacao();
        return instance.carrinhoDTOs.stream().filter(x -> x.getId().equals(id)).findFirst().orElse(null);
    }

    public static synchronized CarrinhoDTO editar(CarrinhoDTO carrinhoDTO){
        inicializacao();
        // Finds the stored object by id; the steps below change it in place rather than replacing
        // the list entry.
        CarrinhoDTO retorno = instance.carrinhoDTOs.stream().filter(x -> x.getId().equals(carrinhoDTO.getId())).findFirst().orElse(null);
        if (retorno == null){
            return null;
        }
        // Only data and nome are copied; other fields of the stored cart, such as its user code,
        // keep their values.
        retorno.setData(carrinhoDTO.getData());
        retorno.setNome(carrinhoDTO.getNome());
        return retorno;
    }

    /**
     * Deletes every cart with the given id and reports TRUE even when none matched.
     */
    public static synchronized Boolean remover(CarrinhoDTO carrinhoDTO){
        inicializacao();
        instance.carrinhoDTOs.removeIf(x -> x.getId().equals(carrinhoDTO.getId()));
        return Boolean.TRUE;
    }

    /**
     * Builds the single instance on first use and seeds five users and one cart; it relies on its
     * synchronized callers so the instance is not built twice.
     */
    private static void inicializacao(){
        if (instance == null){
            instance = new UsuarioReposytory();

            instance.user.add( new RetornoAutenticacaoDTO(Long.valueOf(1L), "Fulano", "Fulano", "Fulano"));
            instance.user.add( new RetornoAutenticacaoDTO(Long.valueOf(2L), "Beltrano", "Beltrano", "Beltrano"));
            instance.user.add( new RetornoAutenticacaoDTO(Long.valueOf(3L), "Ciclano", "Ciclano", "Ciclano"));
            instance.user.add( new RetornoAutenticacaoDTO(Long.valueOf(4L), "Mengano", "Mengano", "Mengano"));
            instance.user.add( new RetornoAutenticacaoDTO(Long.valueOf(5L), "Sicrano", "Sicrano", "Sicrano"));

            instance.carrinhoDTOs.add( new CarrinhoDTO( Long.valueOf(1L),  Long.valueOf(1L), "asdsdasd", "sadsdas"));

        }
    }
    
}
